package unnamed;

/**
 * Host of the live room's IM signature service. aq0.initHost() fills it.
 */
public class LiveApiHost {
    public static String BASE_URL;
}
