package unnamed;

/**
 * Hosts of the live backend: the live module's and the app's ApiService (baseUrl, BASE_URL, HOST)
 * and the live-room services (configA, configB). aq0.initHost() fills them.
 */
public class ApiConfig2 {
    public static String baseUrl;
    public static String BASE_URL;
    public static String HOST;
    public static String configA;
    public static String configB;
}
