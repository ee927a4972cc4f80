/*
 * Static helpers over the private "sp_ldap" SharedPreferences file; each call looks the file up
 * again through prefs instead of holding it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 域账号登录状态（sp_ldap）：是否以域账号登录、域账号名
 */
public class LdapPreferences {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_ldap", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // An unset key reads as false.
        return prefs(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        // An unset key reads as an empty string, not null.
        return prefs(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk asynchronously.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void clear(Context context) {
        // Removes every key in sp_ldap, so both getters return their defaults afterwards.
        prefs(context).edit().clear().apply();
    }
}
