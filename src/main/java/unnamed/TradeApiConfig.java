package unnamed;

/**
 * Host of the cashier's billing gateway. xh0.initHost() fills it.
 */
public class TradeApiConfig {
    public static String BASE_URL;
}
