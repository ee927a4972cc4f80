/*
 * Implements Glide's Headers over a fixed map from header name to a list of HeaderValue. On first
 * use, getHeaders joins each list with commas, drops names whose result is empty and caches the
 * flat map for all later calls. Equality and hashing use only the source map, not the cache. The
 * nested builder starts from a shared default map holding a sanitized User-Agent and wraps it in a
 * new instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.Headers;

/**
 * An {@link Headers2} implementation that lazily evaluates and caches the result of
 * {@link HeaderValue}.
 */
public final class LazyHeaders implements Headers {
    public final Map<String, List<HeaderValue>> headers;
    /**
     * Volatile so a map built inside the synchronized block is fully visible to threads that read
     * it without locking.
     */
    public volatile Map<String, String> resolvedHeaders;

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Double-checked: the outer test skips the lock once the map is built, and the inner one
        // stops two threads that both saw null from building it twice.
        if (resolvedHeaders == null) {
            synchronized (this) {
                if (resolvedHeaders == null) {
                    resolvedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return resolvedHeaders;
    }

    @NonNull
    public final String joinHeaderValues(@NonNull List<HeaderValue> headerValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = headerValues.size(); i < size; i++) {
            String value = headerValues.get(i).getValue();
            if (!TextUtils.isEmpty(value)) {
                sb.append(value);
                // The comma depends on the index, not on the value: for the values a, empty, b the
                // result is a,b.
                if (i != (headerValues.size() - 1)) {
                    sb.append(',');
                }
            }
        }
        return sb.toString();
    }

    public final Map<String, String> buildHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet()) {
            String value = joinHeaderValues(entry.getValue());
            // A header whose values are all empty is left out of the map.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders that = (LazyHeaders) o;
            return headers.equals(that.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers=" + headers
                + '}';
    }

    /**
     * A simple HeaderValue implementation that just wraps a String value.
     */
    public static final class StringHeader implements HeaderValue {

        @NonNull
        public final String value;

        public StringHeader(@NonNull String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                StringHeader that = (StringHeader) o;
                return this.value.equals(that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * A class for constructing new {@link LazyHeaders} instances.
     */
    public static final class LazyHeadersBuilder {

        /**
         * Declared before DEFAULT_HEADERS so the static block below sees it already computed,
         * since Java runs static initializers in text order.
         */
        public static final String DEFAULT_USER_AGENT = getDefaultUserAgent();
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

        /**
         * Starts as the shared unmodifiable default map; build passes it to LazyHeaders, which
         * wraps it again.
         */
        public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;

        static {
            Map<String, List<HeaderValue>> result = new HashMap<>(2);
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                result.put("User-Agent", Collections.<HeaderValue>singletonList(
                        new StringHeader(DEFAULT_USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(result);
        }

        public LazyHeadersBuilder() {
        }

        // Replaces control and non-ASCII characters of the system user agent with '?'
        @VisibleForTesting
        public static String getDefaultUserAgent() {
            String result = System.getProperty("http.agent");
            // Null or empty is returned as is, and the static block then adds no User-Agent entry.
            if (TextUtils.isEmpty(result)) {
                return result;
            }
            int length = result.length();
            StringBuilder sb = new StringBuilder(result.length());
            for (int i = 0; i < length; i++) {
                char c = result.charAt(i);
                // Keeps tab and 0x20 through 0x7E: "Agent/1 é" becomes "Agent/1 ?".
                if ((c > '\u001f' || c == '\t') && c < '\u007f') {
                    sb.append(c);
                } else {
                    sb.append('?');
                }
            }
            return sb.toString();
        }

        public LazyHeaders build() {
            return new LazyHeaders(headers);
        }
    }
}
