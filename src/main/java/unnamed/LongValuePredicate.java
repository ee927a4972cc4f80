/*
 * Callback that tests a long key together with its value.
 */
package unnamed;

public interface LongValuePredicate<V> {
    boolean test(long key, V value);
}
