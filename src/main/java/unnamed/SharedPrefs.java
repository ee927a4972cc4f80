/*
 * Thin wrappers over one private SharedPreferences file named sp_base. The boolean and int methods
 * take a Context on each call, while putString and getString4 use the static appContext, so init
 * must run first or those two throw a NullPointerException. Writers use commit, which writes
 * synchronously and returns whether the write succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * The value parameter is the default returned when the key is absent.
     */
    public static boolean getBoolean2(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, value);
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static int getInt4(Context context, String key, int value) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
            return sharedPreferences.getInt(key, value);
    }

    public static boolean putString(String key, String value) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Returns null when the key has never been stored.
     */
    public static String getString4(String key) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("sp_base", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }
}
