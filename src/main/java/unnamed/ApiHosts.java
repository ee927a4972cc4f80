package unnamed;

/**
 * Hosts of the merchant gateways: goods and orders (baseUrl), logistics (tradeHost), the small
 * ticket (primaryHost, secondaryHost), the client and ecApp gateways (API_CLIENT, API_ecapp).
 * xh0.initHost() fills them.
 */
public class ApiHosts {
    public static String baseUrl;
    public static String tradeHost;
    public static String primaryHost;
    public static String secondaryHost;
    public static String API_CLIENT;
    public static String API_ecapp;
}
