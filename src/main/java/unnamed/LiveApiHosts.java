package unnamed;

/**
 * Hosts of the live-room list: the small-store live (LIVE_URL) and the SaaS store (SAAS_URL).
 * aq0.initHost() and Host.reInitHost() fill them.
 */
public class LiveApiHosts {
    public static String LIVE_URL;
    public static String SAAS_URL;
}
