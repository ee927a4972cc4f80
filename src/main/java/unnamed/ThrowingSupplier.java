/*
 * Supplies a value from a lambda whose body may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
