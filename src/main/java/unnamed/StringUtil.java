package unnamed;

import android.text.TextUtils;

/**
 * Text checks of the live module.
 */
public class StringUtil {

    /** Equal texts; two nulls are equal. */
    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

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
