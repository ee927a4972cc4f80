package com.wellatra.media.base;

import java.security.SecureRandom;

/**
 * Stand-in for the app's native key library libwmlivekey (not to be had here), the one
 * src/main/java/com/wellatra/media/base/NDKTools.java binds to; that file stays out of the build.
 * getKeyFromNative returns the key of the setting backend.signKey (a system property: the key the
 * backend stand-in checks the SMS-code request with), not a key of the product. When the setting
 * is unset it makes a random key for the process and sets it, as the backend stand-in does.
 */
public class NDKTools {
    public static final String KEY_SETTING = "backend.signKey";

    public static synchronized String getKeyFromNative() {
        String key = System.getProperty(KEY_SETTING);
        if (key == null || key.isEmpty()) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                s.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            key = s.toString();
            System.setProperty(KEY_SETTING, key);
        }
        return key;
    }
}
