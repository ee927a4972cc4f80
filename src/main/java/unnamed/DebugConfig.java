package unnamed;

/**
 * Whether this is a debug build: the release package keeps it off.
 */
public class DebugConfig {
    public static boolean isDebug = false;
}
