package unnamed;

/**
 * Hosts of the merchant modules' gateway (baseUrl) and of the goods and billing services
 * (apiHost). xh0.initHost() fills them.
 */
public class HostConfig {
    public static String baseUrl;
    public static String apiHost;
}
