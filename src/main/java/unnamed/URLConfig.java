package unnamed;

/**
 * Host of the kaleido gateway of the ID-card pages. Host.reInitHost() fills it.
 */
public class URLConfig {
    public static String HOST_KALEIDO;
}
