package unnamed;

/**
 * Hosts of the live core's kaleido services (INSTANCE, BASE_URL) and of the assistants (HOST).
 * aq0.initHost() fills them.
 */
public class ApiClient {
    public static String INSTANCE;
    public static String BASE_URL;
    public static String HOST;
}
