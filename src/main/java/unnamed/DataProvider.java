package unnamed;

/**
 * Turns the parameters of one statistic record into what is stored and sent for the app key.
 */
public interface DataProvider {
    Object convert(String appKey, Object params);
}
