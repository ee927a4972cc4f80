package unnamed;

public final class Flags {
    /**
     * Autoboxed, so this is the same instance as Boolean.FALSE.
     */
    public static final Boolean FALSE_VALUE = false;

    /**
     * Debug logging of the live room's IM events; off in this build.
     */
    public static final Boolean DEBUG = false;
}
