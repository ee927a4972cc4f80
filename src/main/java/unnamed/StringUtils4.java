/*
 * Null-safe emptiness and blankness checks for text, collections, JSON arrays and object arrays,
 * plus index range checks and defaults that turn null strings into "" and null numbers into zero.
 * Many methods are alternate names that delegate to a few core checks, so a group behaves the same
 * whichever name a caller uses.
 */
package unnamed;

import org.json.JSONArray;

import java.util.Collection;
import java.util.List;

/**
 * 字符串、集合、数组的判空与默认值
 */
public class StringUtils4 {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * Like isEmpty(CharSequence), this counts only null and length 0 as empty, so " " is not empty
     * here, unlike with isBlank.
     */
    public static boolean isEmptyText(CharSequence str) {
        return isEmpty(str);
    }

    public static boolean isTextEmpty(CharSequence str) {
        return isEmpty(str);
    }

    public static boolean isStringEmpty(CharSequence str) {
        return isEmpty(str);
    }

    public static boolean isEmptyString(CharSequence str) {
        return isEmpty(str);
    }

    /**
     * null、空串和只含空白都算空
     */
    public static boolean isBlank(String str) {
        // trim strips only characters up to U+0020. So " \t" is blank, but a string of full-width
        // spaces (U+3000) is not.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEqual(String first, String second) {
        // Two nulls count as equal; null against "a" is false in either order.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isArrayEmpty(Object[] array) {
        return isEmptyArray(array);
    }

    /**
     * For a list of 3, indices 0 to 2 pass; -1, 3 and any index on a null list fail.
     */
    public static boolean isValidIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean hasIndex(Object[] array, int index) {
        return array != null && index >= 0 && index < array.length;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String convert(String str) {
        return nullToEmpty(str);
    }

    public static String defaultIfNull(String str) {
        return nullToEmpty(str);
    }

    public static Integer defaultIfNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static String orDefault(String str) {
        return nullToEmpty(str);
    }

    public static Integer orDefault(Integer value) {
        return defaultIfNull(value);
    }

    public static Long orDefault(Long value) {
        return value == null ? 0L : value;
    }

    public static Integer safeValue(Integer value) {
        return defaultIfNull(value);
    }

    /**
     * Returns a primitive int, with null mapped to 0.
     */
    public static int toInt(Integer value) {
        return value == null ? 0 : value;
    }
}
