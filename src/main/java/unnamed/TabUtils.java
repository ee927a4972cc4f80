/*
 * Adds null-safe list checks to DensityUtils' size conversions; getItem also returns null for a
 * null list.
 */
package unnamed;

import java.util.List;

/**
 * 标签容器用的列表与尺寸工具（尺寸换算同 DensityUtils）
 */
public class TabUtils extends DensityUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 下标越界时返回 null
     */
    public static <E> E getItem(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }
}
