package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

/**
 * Stand-in for the app's backend (not the app's code): one request as an operation sees it. The
 * body is the app's BaseRequest JSON: {"appApiName", "osType", ..., "param": {...}}.
 */
public class Call {
    public final BackendServer server;
    public final String path;
    public final Headers headers;
    public final JsonObject body;

    Call(BackendServer server, String path, Headers headers, JsonObject body) {
        this.server = server;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String appApiName() {
        return text(body, "appApiName");
    }

    /** The body's "param" object (empty when absent). */
    public JsonObject param() {
        JsonElement p = body.get("param");
        return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    /** A field of param as text, or null. */
    public String param(String name) {
        return text(param(), name);
    }

    /** A field of param as text; a missing or empty one is an error. */
    public String require(String name) throws ApiError {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError("400", "缺少参数 " + name);
        }
        return value;
    }

    /** The session of the request's "token" header; an unknown or expired one is SESSION_INVALID. */
    public Sessions.Session session() throws ApiError {
        return server.sessions().check(header("token"));
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
