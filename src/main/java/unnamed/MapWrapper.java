/*
 * A SimpleMap that also keeps a HashMap from each key to its node, so lookups by key go through
 * the index instead of the node chain. putValue and removeValue keep the index in step with the
 * nodes the superclass adds and removes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MapWrapper<K, V> extends SimpleMap<K, V> {

    public HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Override
    public Node<K, V> getEntry(K k) {
        return entries.get(k);
    }

    public boolean contains(K k) {
        return entries.containsKey(k);
    }

    @Override
    public V putValue(@NonNull K k, @NonNull V v) {
        // An existing key keeps its old value: that value is returned and v is discarded. Only a
        // new key gets a node from addNode, and then the result is null.
        Node<K, V> entry = getEntry(k);
        if (entry != null) {
            return entry.value;
        }
        entries.put(k, addNode(k, v));
        return null;
    }

    @Override
    public V removeValue(@NonNull K k) {
        // The superclass removes the node first, then the index entry goes, so contains turns
        // false only after the removal.
        V removed = super.removeValue(k);
        entries.remove(k);
        return removed;
    }

    public Map.Entry<K, V> getEntryPair(K k) {
        if (contains(k)) {
            // Returns the linked entry stored on the key's node, or null for a key that is not
            // indexed.
            return entries.get(k).linkedEntry;
        }
        return null;
    }
}
