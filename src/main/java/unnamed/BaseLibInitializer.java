package unnamed;

/**
 * Sets up the base library at start-up: the route tables that UrlRouter opens screens by.
 */
public final class BaseLibInitializer {
    private BaseLibInitializer() {
    }

    public static void init() {
        UrlRouter.initRouters();
    }
}
