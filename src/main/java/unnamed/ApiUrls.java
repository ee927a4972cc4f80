package unnamed;

/**
 * Hosts of the mini-app versions (value), of their package downloads (BASE_URL) and of the
 * payments (billing). xh0.initHost() fills them.
 */
public class ApiUrls {
    public static String value;
    public static String BASE_URL;
    public static String billing;
}
