/*
 * An abstract list-valued multimap built on Guava's `AbstractMapBasedMultimap`. Subclasses supply
 * `createCollection` returning a `List`. The other overrides delegate to the superclass, and `get`
 * narrows its result to `List`.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import com.google.common.collect.AbstractMapBasedMultimap;
import com.google.common.collect.ListMultimap;

public abstract class zt<K, V> extends AbstractMapBasedMultimap<K, V> implements ListMultimap<K, V> {


    public zt(Map<K, Collection<V>> map) {
        super(map);
    }


    @Override
    public abstract List<V> createCollection();


    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }


    @Override
    public boolean equals(@Nullable Object object) {
        return super.equals(object);
    }



    @Override
    public boolean put(@Nullable K key, @Nullable V value) {
        return super.put(key, value);
    }


    @Override
    public List<V> get(@Nullable K key) {
        // The cast holds because every value collection comes from `createCollection`, which
        // returns a `List`.
        return (List<V>) super.get(key);
    }
}
