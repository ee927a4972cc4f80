package unnamed;

/**
 * Argument validation helpers.
 */
public final class Checks {

    /**
     * Ensures that an argument expression is true.
     *
     * @param expression The expression to check.
     * @param errorMessage The exception message to use if the check fails.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        // Throws with the given message only when expression is false; otherwise does nothing.
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
