/*
 * Stores and reads strings, ints and Gson-serialised objects in a single private SharedPreferences
 * file. Every method opens that same file by name, so values written by any put method are visible
 * to the matching get method. Writes use commit, which blocks until the file is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class SharedPrefsHelper {

    /**
     * Returns null when the key is missing or empty, and also when Gson cannot parse the stored
     * JSON into clz, because every exception is swallowed.
     */
    public static <T> T getObject(Context context, String key, Class<T> clz) {
        String result = getString2(context, key, null);
        if (TextUtils.isEmpty(result)) return null;
        try {
            return new Gson().fromJson(result, clz);
        } catch (Exception e) {
        }
        return null;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putObject(Context context, String key, Object value) {
        // Stores the object as its Gson JSON string, which getObject reads back with the class it
        // is given.
        putString(context, key, new Gson().toJson(value));
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static int getInt2(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Removes every key in the file, including those written by putString, putInt and putObject.
     */
    public static void clear2(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("hb_sp_name_object", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

}
