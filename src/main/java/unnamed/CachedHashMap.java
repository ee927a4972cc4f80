/*
 * Map that remembers its hash code after the first hashCode call and clears the memo in each
 * overridden mutator (put, putAll, setValueAt, removeAt, clear) before delegating.
 */
package unnamed;

/**
 * 缓存hashcode的对象，内容变化时重置缓存
 **/
public final class CachedHashMap<K, V> extends ArrayMapBase<K, V> {

    public int cachedHashCode;

    @Override
    public void clear() {
        cachedHashCode = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // 0 marks the memo as empty, so a map whose real hash is 0 recomputes it on every call.
        if(cachedHashCode == 0){
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public void putAll(MapLike<? extends K, ? extends V> from) {
        cachedHashCode = 0;
        super.putAll(from);
    }

    @Override
    public V removeAt(int index) {
        cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        cachedHashCode = 0;
        return super.put(key, value);
    }
}
