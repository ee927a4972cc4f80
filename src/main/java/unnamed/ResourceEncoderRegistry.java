/*
 * Keeps an ordered list of encoders, each tied to a resource class. A lookup returns the first
 * registered encoder whose class is the requested class or a supertype of it. Both methods
 * synchronize on the registry, so registration and lookup can come from different threads.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
  public final List<ResourceEncoderRegistry.EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void register(
      @NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
    encoders.add(new EncoderEntry<>(resourceClass, encoder));
  }

  @Nullable
  @SuppressWarnings("unchecked") // Casting to match the generic type we know is correct.
  public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
    int size = encoders.size();
    // Earlier registrations win: with encoders registered for Object and then Bitmap, a Bitmap
    // lookup returns the Object encoder. Null is returned when nothing matches.
    for (int i = 0; i < size; i++) {
      ResourceEncoderRegistry.EncoderEntry<?> entry = encoders.get(i);
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> resourceClass;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> resourceClass) {
      return this.resourceClass.isAssignableFrom(resourceClass);
    }
  }
}
