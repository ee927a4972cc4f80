/*
 * Supplies callers with a non-null set of resource keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ObjectSetProvider {

    /**
     * 得到一个集合的key列表
     */
    @NonNull
    Set<ResourceKey> getObjects();
}
