/*
 * Lookup contract that returns an instance of the requested service type.
 */
package unnamed;

public interface ServiceLocator2 {
    <T> T get(Class<T> service);
}
