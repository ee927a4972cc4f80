package unnamed;

/**
 * A bundle handler by its name and the key of the bundles it takes.
 */
public abstract class AbstractBundleHandler implements BundleHandler {
    public final String name;
    public final String key;

    public AbstractBundleHandler(String name, String key) {
        this.name = name;
        this.key = key;
    }
}
