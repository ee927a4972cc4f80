/*
 * Fixed-size hash table from Type keys to values, matched by object identity rather than equals.
 * Its chains are singly linked, and the table is never resized.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeMap<V> {
    public final TypeEntry<V>[] buckets;

    public final int mask;

    public TypeMap(int tableSize) {

        // tableSize must be a power of two for the mask to reach every bucket: 16 gives mask 15
        // and buckets 0–15.
        mask = tableSize - 1;
        buckets = new TypeEntry[tableSize];
    }

    public final V get(Type id) {
        int bucket = System.identityHashCode(id) & mask;
        for (TypeEntry<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            // This is a reference comparison, so two equal but distinct Type objects are separate
            // keys.
            if (id == entry.type) {
                return entry.value;
            }
        }
        return null;
    }

    /**
     * Returns true when an existing key's value was replaced, and false when a new entry was
     * pushed onto the head of its chain.
     */
    public boolean put(Type id, V object) {
        int hash = System.identityHashCode(id);
        int bucket = hash & mask;
        for (TypeEntry<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            if (id == entry.type) {
                entry.value = object;
                return true;
            }
        }
        TypeEntry<V> entry = new TypeEntry<V>(id, object, hash, buckets[bucket]);
        buckets[bucket] = entry;
        return false;
    }

    /**
     * Scans every chain and returns the first Class key whose getName matches, or null if none
     * does; non-Class keys are skipped.
     */
    public Class findClassByName(String name) {

        for (int i = 0; i < buckets.length; ++i) {
            TypeEntry<V> entry = buckets[i];
            if (entry == null) {
                continue;
            }

            for (TypeEntry<V> e = entry; e != null; e = e.next) {
                if (e.type instanceof Class<?>) {
                    Class clazz = (Class) e.type;
                    if (clazz.getName().equals(name)) {
                        return clazz;
                    }
                }
            }
        }

        return null;
    }

    public static final class TypeEntry<V> {
        public final Type type;
        public V value;
        public final TypeEntry<V> next;

        public TypeEntry(Type key, V value, int hash, TypeEntry<V> next) {
            super();
            this.type = key;
            this.value = value;
            this.next = next;
        }
    }
}
