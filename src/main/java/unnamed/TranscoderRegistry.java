/*
 * Keeps an ordered list of transcoders keyed by source class and target class, and every method
 * holds the instance lock. Each lookup first short-circuits when the data class is already
 * assignable to the target. Otherwise the entries are scanned in registration order. getTranscoder
 * returns the first match or throws IllegalArgumentException. getTranscodeClasses returns the
 * requested target once for each match.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> void register(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
            @NonNull ResourceTransformer<Z, R> transcoder) {
        // Entries are appended, never replaced, so for the same pair the earlier registration wins
        // in getTranscoder.
        entries.add(new TranscoderEntry<>(dataClass, transcodeClass, transcoder));
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> dataClass,
                                                                  @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        // Example: Bitmap data requested as Object returns [Object] at once, without scanning the
        // entries.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodeClass)) {
                // The requested class is added, not the entry's own target, so the list repeats
                // transcodeClass once per matching entry. It is empty when no entry matches.
                transcodeClasses.add(transcodeClass);
            }
        }

        return transcodeClasses;
    }

    @NonNull
    @SuppressWarnings({ "unchecked", "WeakerAccess" })
    public synchronized <Z, R> ResourceTransformer<Z, R> getTranscoder(@NonNull Class<Z> dataClass,
                                                                       @NonNull Class<R> transcodeClass) {
        // No transcoding is needed when the data class is already assignable to the target class.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            return (ResourceTransformer<Z, R>) UnitTransformation.getInstance();
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodeClass)) {
                return (ResourceTransformer<Z, R>) entry.transcoder;
            }
        }
        // Throws rather than returning null when nothing matches.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to "
                + transcodeClass);
    }

    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;

        public final ResourceTransformer<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
                               @NonNull ResourceTransformer<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            // The entry's source must be a supertype of the requested data class, and the
            // requested target a supertype of the entry's output. Example: a
            // Bitmap-to-BitmapDrawable entry handles a request for (Bitmap, Drawable).
            return this.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(
                    this.transcodeClass);
        }
    }
}
