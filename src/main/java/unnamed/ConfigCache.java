/*
 * Caches values under integer keys, using the prefix followed by the key's digits as the map key,
 * with an optional KeyValueStore behind the map for persistence. Reads check memory first and fall
 * back to the store when memory holds nothing; they copy any stored value back into memory and
 * convert values of another class through a JsonSerializer2, which is fetched lazily from
 * ServiceLocator. Every memory write or removal notifies the optional listener with the key and
 * value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 键值缓存，将信息缓存在内存中，或是持久化存在本地存储。
 */
public class ConfigCache {
    public final String keyPrefix;
    public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    public JsonSerializer2 serializer;
    public KeyValueStore<String> stringCache;
    public ChangeListener<Integer> listener;

    public ConfigCache(String keyPrefix) {
        // A null prefix is replaced so keys never begin with the text null; with prefix user and
        // key 5 the map key is user5.
        if (keyPrefix == null) {
            this.keyPrefix = "";
        } else {
            this.keyPrefix = keyPrefix;
        }
    }

    public final JsonSerializer2 getSerializer() {
        if (serializer == null) {
            serializer = ServiceLocator.getInstance().get(JsonSerializer2.class);
        }
        return serializer;
    }

    @Nullable
    public <T> T get(int key, @NonNull Class<T> clazz) {
        Object obj = null;
        try {
            obj = cache.get(keyPrefix + key);
        }catch (Exception e){
            e.printStackTrace();
        }
        //当缓存无内容时尝试从存储读取内容
        if (ObjectUtil.isEmpty(obj) && stringCache != null) {
            T cacheResult=null;
            try {
                cacheResult= stringCache.get(keyPrefix + key, clazz);
            }catch (Exception e){}
            if(cacheResult!=null) {
                putInternal(key, cacheResult);
            }
            obj = cacheResult;
        }

        if (obj != null) {//类型不一致时尝试转换
            // Class names must match exactly. Any other class is converted instead, and if there
            // is no serializer or the conversion throws, the method returns null.
            if (!obj.getClass().getName().equals(clazz.getName())) {
                JsonSerializer2 serializer = getSerializer();
                if (serializer != null) {
                    try {
                        return (T) serializer.convert(obj, clazz);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return (T) obj;
            }
        }
        return null;
    }

    @NonNull
    public <T> T getWithDefault(int key, @NonNull T defaultValue) {
        Object obj = null;
        try {
            obj=cache.get(keyPrefix + key);
        }catch (Exception e){
            e.printStackTrace();
        }
        //当缓存无内容时尝试从存储读取内容
        if (ObjectUtil.isEmpty(obj) && stringCache != null) {
            T cacheResult=null;
            try {
                cacheResult= stringCache.getOrDefault(keyPrefix + key, defaultValue);
            }catch (Exception e){}
            // The store's answer is cached only if it is not the very default instance passed in
            // (a reference check), so defaults never enter memory.
            if(cacheResult!=null && cacheResult != defaultValue) {
                putInternal(key, cacheResult);
            }
            obj = cacheResult;
        }

        if (obj != null) {
            // Unlike get, every failure here falls back to defaultValue, and the conversion target
            // is the default's runtime class.
            if (!obj.getClass().getName().equals(defaultValue.getClass().getName())) {
                JsonSerializer2 serializer = getSerializer();
                if (serializer != null) {
                    try {
                        obj = serializer.convert(obj, defaultValue.getClass());
                    } catch (Exception e) {
                        e.printStackTrace();
                        obj = defaultValue;
                    }
                } else {
                    obj = defaultValue;
                }
            }
        } else {
            obj = defaultValue;
        }

        return obj != null ? (T) obj : defaultValue;
    }

    /**
     * 存值。传入对象，后续取值时会根据传入的class将它转换出来。
     */
    public void put(int key, Object value) {
        // Keys of zero or below stay in memory only; positive keys are written to memory before
        // the store.
        if (key > 0 && stringCache != null) {
            cache.get(keyPrefix + key);
            putInternal(key, value);
            stringCache.put(keyPrefix + key, value);
        } else {
            putInternal(key, value);
        }
    }

    public final void putInternal(int key, Object value) {
        // A null value removes the entry, since ConcurrentHashMap rejects null values, and the
        // listener still receives the null.
        if (value == null) {
            cache.remove(keyPrefix+key);
        }else     cache.put(keyPrefix+key, value);
        if (listener != null) {
            listener.onChanged(key, value);
        }
    }

    public void setListener(ChangeListener<Integer> changeListener) {
        listener = changeListener;
    }

    public void setStringCache(KeyValueStore<String> stringCache) {
        this.stringCache = stringCache;
    }
}
