/*
 * Null-tolerant string, collection and array checks plus small formatting helpers. Every method is
 * static, and none throws on a null argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Locale;

public final class StringUtils {

    /**
     * 将字符串转换成小写
     */
    public static String toLowerSafe(String s) {
        return s != null ? s.toLowerCase(Locale.ENGLISH) : "";
    }

    public static String normalize(String s) {
        return toLowerSafe(s).trim();
    }

    public static String normalizeWith(String s, boolean isRemoveAllSpace) {
        // Only the ASCII space is removed, so inner tabs and newlines stay. " A B " becomes "a b",
        // or "ab" with isRemoveAllSpace.
        return isRemoveAllSpace ? normalize(s).replace(" ", "") : normalize(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** An id that is null or 0 is unset. */
    public static boolean isEmpty(Long id) {
        return id == null || id == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * null、空串和只含空白都算空
     */
    public static boolean isBlank(String s) {
        // trim strips only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static boolean isEqual(String s1, String s2) {
        // Two nulls are equal; a null and any non-null string are not.
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    public static boolean equals(String s1, String s2) {
        return isEqual(s1, s2);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean hasIndex(Object[] array, int index) {
        // For an array of length 3, indices 0 to 2 pass, while -1 and 3 fail.
        return array != null && index >= 0 && index < array.length;
    }

    public static String convert(String s) {
        return s == null ? "" : s;
    }

    /**
     * The message of a reported event: its code, then the message and the detail.
     */
    public static String buildMessage(int code, String message, String detail) {
        // Null parts appear as the text "null", so (404, "x", null) gives "404_x_null".
        return code + "_" + message + "_" + detail;
    }
}
