/*
 * Parses JSON text into an object of the given type with one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects, with Gson.
 */
public final class JsonUtils {
    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
