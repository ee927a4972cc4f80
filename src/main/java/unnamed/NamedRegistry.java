/*
 * Pairs a name with a mutable string-keyed map of RegistryEntry values that starts empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NamedRegistry {
    public String name;
    public Map<String, RegistryEntry> entries;

    public NamedRegistry(String name) {
        this.name = name;
        this.entries = new HashMap<>();
    }
}
