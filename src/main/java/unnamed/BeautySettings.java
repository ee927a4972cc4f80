/*
 * Keeps integer-to-integer beauty settings in one static map shared by every caller, and stores
 * that map in preferences as a JSON string. loadSettings merges the stored values into the map
 * rather than replacing it. saveSettings writes only when the map holds at least one entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class BeautySettings {

    public static Map<Integer, Integer> settings = new HashMap<>();


    public static void removeSetting(int key) {
        if (settings.containsKey(key)) {
            settings.remove(key);
        }
    }

    //加载缓存设置
    public static Map<Integer, Integer> loadSettings(Context context) {
        Gson gson = new Gson();
        String savedSettings = PreferenceUtils.getString(context, "beauty_setting");
        if (!TextUtils.isEmpty(savedSettings)) {
            Map<Integer, Integer> initSettings = gson.fromJson(savedSettings, new TypeToken<Map<Integer, Integer>>() {
            }.getType());
            if (initSettings != null) {
                // putAll keeps keys that are already in the map but absent from the stored JSON,
                // and stored values overwrite entries with the same key.
                settings.putAll(initSettings);
            }
        }
        return settings;
    }


    //缓存设置
    public static void saveSettings(Context context) {
        Gson gson = new Gson();
        // With zero entries nothing is written, so the stored string keeps its previous content.
        if (settings.size() != 0) {
            PreferenceUtils.putString(context, "beauty_setting", gson.toJson(settings));
        }
    }

    public static void putSetting(int key, int value) {
        settings.put(key, value);
    }

}
