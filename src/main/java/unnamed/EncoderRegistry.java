/*
 * Keeps an ordered list of Glide resource encoders, each tied to a data class, and returns the
 * first one whose class accepts a requested class. Both methods synchronize on the registry, so
 * registration and lookup can run on different threads.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.ResourceEncoder;

public class EncoderRegistry {
    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Data> void register(@NonNull Class<Data> dataClass,
                                             @NonNull ResourceEncoder<Data> encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Data> ResourceEncoder<Data> getEncoder(@NonNull Class<Data> dataClass) {
        // Registration order settles overlaps. An encoder registered for Object before one for
        // Bitmap wins a Bitmap lookup, because handles tests assignability, not equality.
        for (Entry<?> entry : encoders) {
            if (entry.handles(dataClass)) {
                return (ResourceEncoder<Data>) entry.encoder;
            }
        }
        // No registered class accepts the request, so the caller gets null.
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            // True when the requested class is the registered class or a subclass of it.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
