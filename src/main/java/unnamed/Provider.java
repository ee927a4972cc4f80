/*
 * Supplies a value of type R on demand; T appears in no method.
 */
package unnamed;

public interface Provider<T, R> {
    R get();
}
