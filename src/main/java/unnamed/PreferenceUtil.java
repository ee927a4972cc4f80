/*
 * Adds a getLong to the sp_base helpers that returns 0 when the key is missing.
 */
package unnamed;

import android.content.Context;

/**
 * 读写 sp_base 中的配置（同 PreferenceUtils），长整型缺省为 0
 */
public class PreferenceUtil extends PreferenceUtils {

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }
}
