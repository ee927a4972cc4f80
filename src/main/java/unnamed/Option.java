/*
 * Names an option by a string key with an optional default value and an updater that mixes the key
 * bytes and a value into a MessageDigest. Equality and hashing use the key alone, so two options
 * with the same key are interchangeable whatever their defaults or updaters. The shared empty
 * updater contributes nothing to the digest, and the optionWithNull and optionWithDefault
 * factories use it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public final class Option<T> {
    /**
     * A single no-op updater shared by every type; it never reads the value, which is why
     * getEmptyUpdater can cast it to any T.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {

                }
            };

    @NonNull
    private final String key;
    @Nullable
    private final T defaultValue;
    @NonNull
    private final CacheKeyUpdater<T> updater;
    /**
     * Filled on first use; two threads racing may both encode, but they store equal arrays.
     */
    @Nullable
    private volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        // An empty or null key or a null updater is rejected here, before any field is used.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    public static <T> CacheKeyUpdater<T> getEmptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> optionWithNull(@NonNull String key) {
        return new Option<T>(key, null, getEmptyUpdater());
    }

    @NonNull
    public static <T> Option<T> optionWithDefault(@NonNull String key, @NonNull T defaultValue) {
        return new Option<T>(key, defaultValue, getEmptyUpdater());
    }

    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    // lazily encodes the key once
    @NonNull
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Default value and updater are ignored, so options with equal keys compare equal.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // The updater receives the cached key bytes, so repeated updates do not re-encode the key.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {

        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
