package unnamed;

/**
 * Host of the live room's coupon services. aq0.initHost() fills it.
 */
public class LiveHostConfig {
    public static String apiHost;
}
