/*
 * Callback invoked with one key and its value, returning a boolean.
 */
package unnamed;

public interface KeyValueVisitor<K, V> {
  boolean visit(K key, V value);
}
