package unnamed;

public class StringUtils2 {
    public static boolean isEmpty(String text) {
        // Null and "" are empty. Whitespace-only text is not.
        return text == null || text.equals("");
    }

    /**
     * Null, "" and whitespace-only text are blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * False if either is null or empty, even when both are empty.
     */
    public static boolean isEqualNonEmpty(String str, String str1) {
        if (isNotEmpty(str) && isNotEmpty(str1)) {
            return str.equals(str1);
        }
        return false;
    }

    /** The callers' other name for isEqualNonEmpty. */
    public static boolean isEqual(String str, String str1) {
        return isEqualNonEmpty(str, str1);
    }
}
