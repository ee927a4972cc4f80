/*
 * A null list counts as empty.
 */
package unnamed;

import java.util.List;

public class CollectionHelper {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
