package unnamed;

/**
 * Host of the kaleido gateway of the address and currency pages. Host.reInitHost() fills it.
 */
public class ApiConfig3 {
    public static String HOST_KALEIDO;
}
