/*
 * Loads the wmlivekey native library once, when the class initializes, and exposes two native
 * methods that each return a string.
 */
package com.wellatra.live.base;

public class NDKTools {

    public native static String getKeyFromNative();
    public native static String getLogSecretKey();

    static {
        System.loadLibrary("wmlivekey");
    }
}
