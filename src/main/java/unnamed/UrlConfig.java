package unnamed;

/**
 * Host of the live manager's backend and its web pages (resources/*.html). aq0.initHost() fills it.
 */
public class UrlConfig {
    public static String baseUrl;
    public static String BASE_URL;
}
