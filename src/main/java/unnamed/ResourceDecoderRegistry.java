/*
 * Keeps decoders grouped into named buckets and answers lookups by data class and resource class.
 * Buckets are searched in bucketPriorityList order, and decoders within a bucket in the order they
 * were appended, so the returned lists put the earliest match first. Every registry method is
 * synchronized, so the list and the map change only under one lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.ResourceDecoder;

/** A registry of available {@link ResourceDecoder}s and the class representations they decode. */
public class ResourceDecoderRegistry {
    public final List<String> bucketPriorityList = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> decoders = new HashMap<>();

    public synchronized <T, R> void append(
            @NonNull String bucket,
            @NonNull ResourceDecoder<T, R> decoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        // A bucket seen for the first time is created and added at the end of the priority order.
        getOrAddEntryList(bucket).add(new Entry<>(dataClass, resourceClass, decoder));
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<Entry<?, ?>> entries = decoders.get(bucket);
            // A bucket can be named in the priority order before any decoder is appended to it, so
            // a missing list is skipped.
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // Each resource class is listed once, at the position of its first matching entry.
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<Entry<?, ?>> entries = decoders.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }

        return result;
    }


    @NonNull
    public final synchronized List<Entry<?, ?>> getOrAddEntryList(@NonNull String bucket) {
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }
        List<Entry<?, ?>> entries = decoders.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            decoders.put(bucket, entries);
        }
        return entries;
    }

    /**
     * The given buckets come first, in the given order, followed by previously known buckets that
     * were not named, in their old order: [a, b, c] set to [c, x] gives [c, x, a, b].
     */
    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        List<String> previousBucketPriorityList = new ArrayList<>(bucketPriorityList);
        bucketPriorityList.clear();
        for (String bucket : buckets) {
            bucketPriorityList.add(bucket);
        }

        for (String bucket : previousBucketPriorityList) {
            if (!buckets.contains(bucket)) {
                bucketPriorityList.add(bucket);
            }
        }
    }

    public static class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public Entry(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the requested data class is this entry's data class or a subtype, and the
         * requested resource class is this entry's resource class or a supertype. For example, an
         * entry from InputStream to Bitmap matches a request for FileInputStream to Object.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
