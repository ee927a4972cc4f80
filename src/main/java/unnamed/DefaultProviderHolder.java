/*
 * Static holder exposing a shared ValueProvider, initially a DefaultProvider.
 */
package unnamed;

public final class DefaultProviderHolder {
    public static ValueProvider provider = new DefaultProvider();

    public static ValueProvider getProvider() {
        return provider;
    }

}
