/*
 * Looks up a value by string key, returning the caller-supplied default.
 */
package unnamed;

public interface KeyValueProvider {
    Object get(String key, Object defaultValue);
}
