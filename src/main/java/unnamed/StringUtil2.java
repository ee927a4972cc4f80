package unnamed;

public class StringUtil2 {

    public static boolean isEmptyOrNull(String str) {
        // The text "null" in any case, such as "Null", counts as empty. Whitespace does not.
        if (str == null || str.length() == 0 || str.toUpperCase().equals("NULL")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmptyOrNull(String string) {
        return !isEmptyOrNull(string);
    }

}
