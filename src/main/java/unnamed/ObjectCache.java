/*
 * Declares a pool of objects keyed by size, with put, lookup, creation, removal and clearing.
 */
package unnamed;

public interface ObjectCache {
    <T> void put(T array);

    <T> T getOrCreate(int size, Class<T> arrayPoolObject);

    <T> T get(int size, Class<T> arrayPoolObject);

    void remove(int size);

    void clear();
}
