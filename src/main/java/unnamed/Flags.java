package unnamed;

public final class Flags {
    /**
     * Autoboxed, so this is the same instance as Boolean.FALSE.
     */
    public static final Boolean FALSE_VALUE = false;
}
