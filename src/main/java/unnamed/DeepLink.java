/*
 * Holds one route and decides whether a parsed URI fits it, then turns the URI's path and query
 * values into a typed Bundle. The constructor parses the template once into templateUri. matches
 * compares the scheme when the template is http(s), then the segment counts, then each fixed
 * segment. parseParams reads the ':' segments by position and then every query parameter, and each
 * value goes through put, which converts it by the type GroupMatcher declares for that name.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * 一条路由：uri 模板（"/:name" 段为参数）、目标 Activity 与参数类型表
 */
public class DeepLink {
    public final String uriTemplate;
    public final Class<? extends Activity> activityClass;
    public final GroupMatcher extraMatchers;
    public final ParsedUri templateUri;

    /**
     * 模板不带 scheme 时只比较 host 与 path，带 http(s) 时 scheme 也要一致
     */
    public DeepLink(String uriTemplate, Class<? extends Activity> activityClass, GroupMatcher extraMatchers) {
        this.uriTemplate = uriTemplate;
        this.activityClass = activityClass;
        this.extraMatchers = extraMatchers == null ? new GroupMatcher() : extraMatchers;
        String lower = uriTemplate.toLowerCase();
        this.templateUri = ParsedUri.parse(Uri.parse(lower.startsWith("http://") || lower.startsWith("https://")
                ? uriTemplate : "router://" + uriTemplate));
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public boolean matches(ParsedUri uri) {
        // Only an http(s) template checks the scheme, ignoring case. Any other template accepts
        // whatever scheme the incoming URI has.
        if (templateUri.isHttp() && !templateUri.scheme.equalsIgnoreCase(uri.scheme)) {
            return false;
        }
        List<String> parts = templateUri.segments;
        // The counts must be equal. After that, each segment not starting with ':' must equal the
        // incoming one exactly, case included, while ':' segments match anything. For example,
        // template segments ["item", ":id"] match ["item", "42"] but not ["items", "42"].
        if (parts.size() != uri.segments.size()) {
            return false;
        }
        for (int i = 0; i < parts.size(); i++) {
            if (!parts.get(i).startsWith(":") && !parts.get(i).equals(uri.segments.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 路径参数与 query 参数放入 Bundle，值按 GroupMatcher 的类型转换
     */
    public Bundle parseParams(Uri uri) {
        Bundle bundle = new Bundle();
        List<String> parts = templateUri.segments;
        List<String> values = ParsedUri.parse(uri).segments;
        // The loop stops at the shorter list, so a URI with fewer segments just yields fewer
        // parameters. A segment ":id" stores its value under the key "id".
        for (int i = 0; i < parts.size() && i < values.size(); i++) {
            if (parts.get(i).startsWith(":")) {
                put(bundle, parts.get(i).substring(1), values.get(i));
            }
        }
        // Query parameters are written after the path parameters, so a query name that equals a
        // path parameter name overwrites it.
        for (String name : uri.getQueryParameterNames()) {
            put(bundle, name, uri.getQueryParameter(name));
        }
        return bundle;
    }

    public void put(Bundle bundle, String name, String value) {
        // Each value is converted with the parse method of its declared type, so a value that
        // fails to parse throws NumberFormatException out of parseParams. Boolean gives true only
        // for "true" in any case. CHAR keeps just the first character, and an empty value throws.
        // Any other type is stored as a string.
        switch (extraMatchers.getType(name)) {
            case GroupMatcher.INT:
                bundle.putInt(name, Integer.parseInt(value));
                break;
            case GroupMatcher.LONG:
                bundle.putLong(name, Long.parseLong(value));
                break;
            case GroupMatcher.BOOLEAN:
                bundle.putBoolean(name, Boolean.parseBoolean(value));
                break;
            case GroupMatcher.SHORT:
                bundle.putShort(name, Short.parseShort(value));
                break;
            case GroupMatcher.FLOAT:
                bundle.putFloat(name, Float.parseFloat(value));
                break;
            case GroupMatcher.DOUBLE:
                bundle.putDouble(name, Double.parseDouble(value));
                break;
            case GroupMatcher.BYTE:
                bundle.putByte(name, Byte.parseByte(value));
                break;
            case GroupMatcher.CHAR:
                bundle.putChar(name, value.charAt(0));
                break;
            default:
                bundle.putString(name, value);
                break;
        }
    }
}
