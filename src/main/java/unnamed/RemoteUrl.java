/*
 * A Glide Key for a remote URL given either as a String or a URL, plus request headers. Equality
 * and hashCode use the URL's text and the headers, while the disk cache key uses only the URL
 * text. getSafeUrl percent-encodes the text into a URL once and caches it. The cache key bytes,
 * hash and safe forms are all computed lazily on first use.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

/**
 * A cache key for a URL, given as a String or a {@link URL}, together with its headers.
 */
public class RemoteUrl implements Key {
    @Nullable
    public final String stringUrl;
    @Nullable
    public final URL url;
    public final Headers headers;
    @Nullable
    public String safeStringUrl;
    @Nullable
    public URL safeUrl;
    /**
     * Computed once from the URL text and reused for every disk-cache digest.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    /**
     * 0 means "not yet computed", so a URL whose combined hash is really 0 is recomputed on each
     * call.
     */
    public int cachedHash;

    public RemoteUrl(String url) {
        this(url, Headers.DEFAULT);
    }

    public RemoteUrl(URL url) {
        this(url, Headers.DEFAULT);
    }

    /**
     * Exactly one of url and stringUrl is non-null; which one depends on the constructor used.
     */
    public RemoteUrl(URL url, Headers headers) {
        this.url = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public RemoteUrl(String url, Headers headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotEmpty(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Headers are left out, so two keys with the same URL but different headers share a disk
        // cache entry.
        messageDigest.update(getCacheKeyBytes());
    }

    public String toStringUrl() {
        return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
    }

    public final byte[] getCacheKeyBytes() {
        if (cacheKeyBytes == null) {
            cacheKeyBytes = toStringUrl().getBytes(Key.CHARSET);
        }
        return cacheKeyBytes;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RemoteUrl) {
            RemoteUrl other = (RemoteUrl) o;
            // Compares text forms, so a String-built and a URL-built key with the same text and
            // equal headers are equal.
            return toStringUrl().equals(other.toStringUrl()) && headers.equals(other.headers);
        }
        return false;
    }

    public final String getSafeStringUrl() {
        if (TextUtils.isEmpty(safeStringUrl)) {
            String unsafeStringUrl = stringUrl;
            if (TextUtils.isEmpty(unsafeStringUrl)) {
                unsafeStringUrl = Preconditions.checkNotNull(url).toString();
            }
            // Characters outside letters, digits and this set are percent-encoded, e.g. a space
            // becomes %20. '%' stays in the set so existing escapes are not encoded twice.
            safeStringUrl = Uri.encode(unsafeStringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return safeStringUrl;
    }

    public final URL getSafeUrl() throws MalformedURLException {
        if (safeUrl == null) {
            safeUrl = new URL(getSafeStringUrl());
        }
        return safeUrl;
    }

    public URL toURL() throws MalformedURLException {
        return getSafeUrl();
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = toStringUrl().hashCode();
            // Combines the two parts as 31 * urlHash + headersHash, matching the fields compared
            // in equals.
            cachedHash = 31 * cachedHash + headers.hashCode();
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        return toStringUrl();
    }
}
