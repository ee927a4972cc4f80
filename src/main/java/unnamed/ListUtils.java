/*
 * Null-tolerant checks for emptiness, indexes and unboxing; each method treats null input as empty
 * or invalid instead of throwing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * 集合与字符串判空
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmptyText(CharSequence str) {
        return isEmpty(str);
    }

    /**
     * isEmptyText and isEmptyString are aliases that end in isEmpty(CharSequence).
     */
    public static boolean isEmptyString(CharSequence str) {
        return isEmptyText(str);
    }

    /**
     * null、空串和只含空白都算空
     */
    public static boolean isBlank(String str) {
        // trim strips only characters up to U+0020, so a full-width space still counts as content.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isValidIndex(List<?> list, int index) {
        // For a list of size 3, only indexes 0, 1 and 2 pass.
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean isValidIndex(Object[] array, int index) {
        return array != null && index >= 0 && index < array.length;
    }

    public static Long nonNull(Long value) {
        return value == null ? 0L : value;
    }
}
