/*
 * A deprecated Glide target base that always reports the width and height given at construction
 * instead of measuring a view. getSize checks them and answers the callback at once.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.target.SizeReadyCallback;

@Deprecated
public abstract class FixedSizeTarget<Z> extends ResourceTargetBase<Z> {
  public final int width;
  public final int height;

  public FixedSizeTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final void getSize(@NonNull SizeReadyCallback cb) {
    // Invalid dimensions throw at request time rather than in the constructor.
    if (!CollectionUtils.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
              + " but given width: "
              + width
              + " and height: "
              + height
              + ", either provide dimensions in the constructor or call override()");
    }
    cb.onSizeReady(width, height);
  }

  /**
   * Nothing to remove, since getSize answers immediately and never stores the callback.
   */
  @Override
  public void removeSize(@NonNull SizeReadyCallback cb) {
    // Do nothing.
  }
}
