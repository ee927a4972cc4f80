/*
 * Holds one process-wide static string that any code can read or overwrite.
 */
package unnamed;

public final class SharedState {

    public static String value;
}
