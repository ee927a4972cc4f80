/*
 * Helpers for image views that show GIFs from XML attributes, resources or URIs. parseAttributes
 * reads the view's src and background resource ids and tries to install each one as an animated
 * drawable. It returns only the ids the view still has to load the ordinary way, along with the
 * freeze-animation style flag. getDensityScale gives the scale between a resource's density and
 * the screen's. setGifUri installs a GIF from a content URI. Each install reports failure as false
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.R;

public final class GifImageHelper {

  /**
   * Only ids of these resource types are tried as GIFs; findResourceId returns 0 for any other
   * type.
   */
  public static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

  public static float getDensityScale(@NonNull Resources resources, @DrawableRes @RawRes int resourceId) {
    TypedValue value = new TypedValue();
    resources.getValue(resourceId, value, true);
    int densityValue = value.density;
    // A density of 0 means the default of 160 dpi, and DENSITY_NONE becomes 0, which forces the 1f
    // result. Example: a 320 dpi resource on a 480 dpi screen gives 480/320 = 1.5.
    if (densityValue == 0) {
      densityValue = DisplayMetrics.DENSITY_DEFAULT;
    } else if (densityValue == TypedValue.DENSITY_NONE) {
      densityValue = 0;
    }
    int targetDensity = resources.getDisplayMetrics().densityDpi;
    return densityValue > 0 && targetDensity > 0 ? (float) targetDensity / densityValue : 1f;
  }

  @NonNull
  public static ResourceAttributes parseAttributes(ImageView imageView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // In the layout editor, or without attributes, nothing is read and no drawable is set.
    if (attrs != null && !imageView.isInEditMode()) {
      // src is handled before background, and each lookup may already set a drawable on the view.
      int resId = findResourceId(imageView, attrs, true);
      int backgroundResId = findResourceId(imageView, attrs, false);
      boolean freeze = readFreezeFlag(imageView, attrs, defStyleAttr, defStyleRes);
      return new ResourceAttributes(resId, backgroundResId, freeze);
    } else {
      return new ResourceAttributes(0, 0, false);
    }
  }

  public static int findResourceId(ImageView imageView, AttributeSet attrs, boolean src) {
    int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", src ? "src" : "background", 0);
    // A nonzero result marks an id of a listed type that could not be installed as a GIF and still
    // needs normal handling. 0 means no attribute, another type, or a GIF that is already set.
    return resId > 0 && RESOURCE_TYPES.contains(imageView.getResources().getResourceTypeName(resId)) && !applyGifResource(imageView, src, resId) ? resId : 0;
  }

  public static boolean applyGifResource(ImageView imageView, boolean src, int resId) {
    boolean successful = false;
    Resources resources = imageView.getResources();
    if (resources != null) {
      try {
        ResourceGifDrawable drawable = new ResourceGifDrawable(resources, resId);
        // src sets the image drawable; background uses setBackground on API 16 and up and
        // setBackgroundDrawable below that.
        if (src) {
          imageView.setImageDrawable(drawable);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          imageView.setBackground(drawable);
        } else {
          imageView.setBackgroundDrawable(drawable);
        }
        successful = true;
      } catch (IOException | Resources.NotFoundException ignored) {
      }
    }
    return successful;
  }

  public static boolean readFreezeFlag(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Context context = view.getContext();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, defStyleRes);
    boolean freeze = a.getBoolean(R.styleable.GifView_freezesAnimation, false);

    // The flag is read before recycle, because the TypedArray must not be used after it.
    a.recycle();
    return freeze;
  }

  public static boolean setGifUri(ImageView imageView, Uri uri) {
    boolean successful = false;
    if (uri != null) {
      try {
        // Opens the URI through the content resolver; on an IOException the current drawable stays
        // and the method returns false, as it does for a null uri.
        imageView.setImageDrawable(new ResourceGifDrawable(imageView.getContext().getContentResolver(), uri));
        successful = true;
      } catch (IOException ignored) {
      }
    }

    return successful;
  }

  /**
   * Result of parseAttributes; a zero id means nothing is left for the caller to load in that
   * slot.
   */
  public static class ResourceAttributes {

    public final int resId;

    public final int backgroundResId;

    public final boolean freezeAnimation;

    public ResourceAttributes(int resId, int backgroundResId, boolean freezeAnimation) {
      this.resId = resId;
      this.backgroundResId = backgroundResId;
      this.freezeAnimation = freezeAnimation;
    }
  }
}
