/*
 * Splits a Uri into its scheme and an ordered segment list, with the host first when present and
 * then each path segment. isHttp tests the scheme ignoring case.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由用的 uri 拆分结果：scheme 之外，host 与各级 path 依次成段
 */
public class ParsedUri {
    public String scheme;
    public List<String> segments = new ArrayList<>();

    public static ParsedUri parse(Uri uri) {
        ParsedUri parsedUri = new ParsedUri();
        parsedUri.scheme = uri.getScheme();
        // A uri without a host contributes only its path segments, so the first segment is then a
        // path part.
        if (uri.getHost() != null) {
            parsedUri.segments.add(uri.getHost());
        }
        parsedUri.segments.addAll(uri.getPathSegments());
        return parsedUri;
    }

    public boolean isHttp() {
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
