/*
 * Exposes a key read from a native library, which is loaded once when the class initialises.
 */
package com.wellatra.media.base;

public class NDKTools {
    public native static String getKeyFromNative();

    static {
        System.loadLibrary("wmlivekey");
    }
}
