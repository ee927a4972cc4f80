/*
 * Reads and writes values in the private "sp_base" SharedPreferences file; writes are committed
 * synchronously and return commit's success flag. The String methods use the context stored by
 * init, so init must run first, while the boolean methods take their own context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static Context context;

    public static void init(Context context) {
        PrefsHelper.context = context;
    }

    public static boolean putString(String key,String value){
        SharedPreferences.Editor edit = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        return edit.commit();
    }

    public static String getString(String key){
        return context.getSharedPreferences("sp_base",Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean putBoolean(Context context,String key,boolean value){
        SharedPreferences.Editor edit = context.getSharedPreferences("sp_base", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static boolean getBoolean(Context context,String key){
        // Returns false both for a null context and for a missing key.
        if(context==null) return false;
        return context.getSharedPreferences("sp_base",Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
