/*
 * Serializes any object to JSON with a fresh default Gson on each call.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * 对象转 JSON
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
