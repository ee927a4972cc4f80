package com.wellatra.live.base;

/**
 * Stand-in for the newer app's binding to its native key library libwmlivekey (not to be had
 * here), the one src/main/java/com/wellatra/live/base/NDKTools.java binds to; that file stays out
 * of the build. getKeyFromNative returns the key of the same setting as the app's stand-in
 * com.wellatra.media.base.NDKTools (backend.signKey), not a key of the product.
 */
public class NDKTools {

    public static String getKeyFromNative() {
        return com.wellatra.media.base.NDKTools.getKeyFromNative();
    }
}
