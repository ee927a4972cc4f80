/*
 * A process-wide object cache. Each value is stored as Gson JSON in the sp_object_store
 * preferences and also kept in an in-memory map. put and get are synchronized on the class. put
 * writes both places, and a null value removes the key from both. get answers from memory when it
 * can and otherwise parses the stored JSON and caches the result.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象缓存：以 JSON 存于 sp_object_store，读过的对象留在内存中；存 null 即删除
 */
public class ObjectStore {

    public static final Map<String, Object> memory = new HashMap<>();
    public static final Gson gson = new Gson();

    public static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("sp_object_store", Context.MODE_PRIVATE);
    }

    public static synchronized void put(String key, Object value) {
        if (value == null) {
            memory.remove(key);
            prefs().edit().remove(key).apply();
        } else {
            memory.put(key, value);
            // apply() writes the file asynchronously, but memory is already updated, so a
            // following get sees the new value at once.
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public static synchronized <T> T get(String key, Class<T> clazz) {
        Object value = memory.get(key);
        // An in-memory value of another class is skipped; the stored JSON is parsed as clazz and
        // replaces it in memory.
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        T loaded = gson.fromJson(json, clazz);
        memory.put(key, loaded);
        return loaded;
    }

    /**
     * 没有缓存时返回 defaultValue（按其类型读取）
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(String key, T defaultValue) {
        // defaultValue must not be null, because its exact runtime class is the type the stored
        // JSON is read as.
        T value = get(key, (Class<T>) defaultValue.getClass());
        return value != null ? value : defaultValue;
    }
}
