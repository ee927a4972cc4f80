package unnamed;

/**
 * Whether the debug tools are on (the live tools' entry, debug suffixes and logs). Off: this build
 * is not a debug build.
 */
public class DebugFlags {
    public static Boolean enabled = false;
}
