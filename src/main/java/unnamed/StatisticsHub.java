package unnamed;

/**
 * The statistics' shared state that NetworkTypeCallback writes: the active network's type, kept
 * under the name pageUrl.
 */
public final class StatisticsHub {
    public static volatile String pageUrl;
}
