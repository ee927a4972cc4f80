package unnamed;

/**
 * Host of the customer services of the cashier. xh0.initHost() fills it.
 */
public class ApiHost {
    public static String baseUrl;
}
