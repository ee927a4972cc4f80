/*
 * Static helpers that test for null or empty values and turn null into a default: 0, 0L or the
 * empty string. isEmpty and nonNull only delegate to isEmptyString and intOrZero.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * 判空与空值默认
 */
public class NullSafe {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyString(CharSequence str) {
        // True for null and for a zero-length sequence; a sequence of spaces is not empty.
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return isEmptyString(str);
    }

    public static boolean hasIndex(List<?> list, int index) {
        // Only 0 <= index < size passes. With a list of size 3, indexes 0 to 2 are true, while 3,
        // -1 or a null list give false.
        return list != null && index >= 0 && index < list.size();
    }

    public static Integer intOrZero(Integer value) {
        return value == null ? 0 : value;
    }

    public static Integer nonNull(Integer value) {
        return intOrZero(value);
    }

    public static Long longOrZero(Long value) {
        return value == null ? 0L : value;
    }

    public static String stringOrEmpty(String str) {
        return str == null ? "" : str;
    }
}
