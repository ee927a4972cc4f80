/*
 * Holds a lazily created, process-wide configuration object that keeps an Android context and two
 * string-keyed maps. `init` stores the context and hands the statistics config to
 * `StatisticManager`. Callers read and write the maps directly or through the accessors.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppConfig2 {
    public static String baseUrl;
    public static String BASE_URL;
    public static volatile AppConfig2 instance;
    public Context context;

    public Map<String, Object> config = new HashMap<>();
    public Map<String, Object> values = new HashMap<>();

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the locked re-check stops two racing threads from each creating one. `instance` is
     * volatile so the double check works correctly.
     */
    public static AppConfig2 getInstance() {
        if (instance == null) {
            synchronized (AppConfig2.class) {
                if (instance == null)
                    instance = new AppConfig2();
            }
        }
        return instance;
    }

    public AppConfig2 init(Context context, StatisticConfig iStatConfig) {
        this.context = context;
        StatisticManager.getInstance().setConfig(iStatConfig);

        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public void setConfig(Map<String, Object> map) {
        // A null or empty map is ignored, so the previous map stays in place. A non-empty map
        // replaces it by reference.
        if (map != null && !map.isEmpty()) {
            config = map;
        }
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setDebug(boolean qaVersion) {

    }
}
