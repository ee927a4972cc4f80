/*
 * Loads a native library from an absolute file path when isFullPath is true, otherwise by library
 * name.
 */
package unnamed;

public final class NativeLibLoader {
    public static void loadLibrary(String str, boolean isFullPath) {
        if (isFullPath) {
            System.load(str);
        } else {
            System.loadLibrary(str);
        }
    }
}
