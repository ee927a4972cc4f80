package unnamed;

/**
 * Holds a single string value for the whole process.
 */
public final class CachedStringHolder {
    /**
     * Static and unsynchronized. It stays null until some code assigns it.
     */
    public static String value;
}
