/*
 * Wraps one private SharedPreferences file of the application for small flags and values. Every
 * accessor fetches the file again through prefs(), and writes use apply(), so a new value can be
 * read at once while the disk write finishes later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellatra.base.BaseApplication;

/**
 * 应用内的本地标记（引导、气泡、入口来源、隐私版本），存于 sp_local_storage
 */
public class LocalStorage {

    public static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("sp_local_storage", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false, 0 or an empty string, and contains() tells such a default
     * apart from an absent key. A key must be read with the type it was written as, or
     * SharedPreferences throws ClassCastException.
     */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
