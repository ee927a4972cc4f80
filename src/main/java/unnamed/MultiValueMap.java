/*
 * Declares a map in which each key groups a collection of values, with put, remove and
 * containsEntry working on single key-value pairs.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

public interface MultiValueMap<K, V> {

  Collection<V> get(@Nullable K key);
  boolean put(@Nullable K key, @Nullable V value);
  boolean remove(@Nullable Object key, @Nullable Object value);
  int size();
  void clear();
  boolean containsEntry(@Nullable Object key, @Nullable Object value);
  Map<K, Collection<V>> asMap();
  Collection<V> values();

}
