/*
 * String checks that treat null and "" as empty and count two strings as equal only when both are
 * non-empty.
 */
package unnamed;

public class StringUtils2 {
    public static boolean isEmpty(String text) {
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
     * Two nulls or two empty strings give false: ("", "") is false, while ("a", "a") is true.
     */
    public static boolean isEqualNonEmpty(String first, String second) {
        if (isNotEmpty(first) && isNotEmpty(second)) {
            return first.equals(second);
        }
        return false;
    }

    /** The callers' other name for isEqualNonEmpty. */
    public static boolean isEqual(String first, String second) {
        return isEqualNonEmpty(first, second);
    }
}
