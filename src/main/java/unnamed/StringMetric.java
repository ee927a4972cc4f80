package unnamed;

/**
 * Integer metrics between two strings.
 */
public interface StringMetric {
    /**
     * Both metrics are whole numbers computed from the same pair of strings.
     */
    int editDistance(final String s1, final String s2);

    int commonPrefixLength(final String s1, final String s2);
}
