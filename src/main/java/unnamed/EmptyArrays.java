package unnamed;

/**
 * Shared zero-length arrays. They have no elements to change, so one instance each can be handed
 * out instead of allocating.
 */
public final class EmptyArrays {

    /**
     * An empty byte array.
     */
    public static final byte[] emptyBytes = new byte[0];

    /**
     * An empty Class array.
     */
    public static final Class<?>[] emptyClasses = new Class[0];

    /**
     * An empty Object array.
     */
    public static final Object[] emptyObjects = new Object[0];

    /**
     * An empty String array.
     */
    public static final String[] emptyStrings = new String[0];

    /**
     * An empty Throwable array.
     */
    public static final Throwable[] emptyThrowables = new Throwable[0];

    /**
     * An empty StackTraceElement array.
     */
    public static final StackTraceElement[] emptyStackTraces = new StackTraceElement[0];
}
