/*
 * Keeps an ImageView's image and its tint in step across API levels. loadAttributes reads the
 * srcCompat, tint and tintMode attributes at inflation, and the tint setters record values in
 * tintInfo. Each change then funnels into applyImageTint, which first tries the tint stored on the
 * view itself (through applyTmpTint) and falls back to tintInfo, then srcTintInfo, when that path
 * is skipped or finds nothing. The three TintInfo fields are created lazily and shared between
 * these calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AppCompatImageHelper {

    @NonNull
    public final ImageView imageView;

    public TintInfo tintInfo;
    public TintInfo srcTintInfo;
    public TintInfo tmpInfo;

    public AppCompatImageHelper(@NonNull ImageView view) {
        imageView = view;
    }

    /**
     * The typed array is recycled in the finally block, so it can't be read after return, even
     * when a step throws.
     */
    public void loadAttributes(AttributeSet attr, int defStyleAttr) {
        StyledAttributes a = StyledAttributes.obtainStyledAttributes(imageView.getContext(),
                attr, R.styleable.AppCompatImageView, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(),
                R.styleable.AppCompatImageView, attr, a.getWrappedTypedArray(), defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so an image that is
            // already set wins. The -1 passed as the default marks "not set" and is checked on the
            // next line.
            if (drawable == null) {
                int id = a.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (id != -1) {
                    drawable = ColorResources.getDrawable(imageView.getContext(), id);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                TintModeUtils.fixDrawable(drawable);
            }

            if (a.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewTintCompat.setImageTintList(imageView,
                        a.getColorStateList(R.styleable.AppCompatImageView_tint));
            }

            if (a.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                // The mode is parsed from the raw int with null as the fallback, so an unknown
                // value hands null to the view.
                ImageViewTintCompat.setImageTintMode(imageView,
                        TintModeUtils.parseTintMode(a.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * A resId of 0 clears the image. Any other id is resolved through ColorResources and, if that
     * gives a drawable, passed through fixDrawable before it is set. The tint is reapplied
     * afterwards because the new drawable carries none of it.
     */
    public void setImageResourceCompat(int resId) {
        if (resId != 0) {
            Drawable d = ColorResources.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                TintModeUtils.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * hasTintList is raised even when tint is null, so a null list still counts as explicitly set.
     * The getter can't tell that case apart from never having set one.
     */
    public void setSupportImageTintList(ColorStateList tint) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintList = tint;
        tintInfo.hasTintList = true;
        applyImageTint();
    }

    public ColorStateList getSupportImageTintList() {
        return tintInfo != null ? tintInfo.tintList : null;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (tintInfo == null) {
            tintInfo = new TintInfo();
        }
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        applyImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return tintInfo != null ? tintInfo.tintMode : null;
    }

    /**
     * Also true when there is no background at all, since instanceof is false for null.
     */
    public boolean hasNoRippleBackground() {
        Drawable bg = imageView.getBackground();
        return Build.VERSION.SDK_INT < 21
                || !(bg instanceof RippleDrawable);
    }

    public void applyImageTint() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            TintModeUtils.fixDrawable(drawable);
        }

        if (drawable != null) {
            // When the view-level path is taken and finds a tint list or a mode, that tint wins
            // and the helper's own tintInfo is ignored.
            if (isFrameworkTintSupported() && applyTmpTint(drawable)) {
                return;
            }

            if (tintInfo != null) {
                DrawableTintCompat.applyTint(drawable, tintInfo, imageView.getDrawableState());
            } else if (srcTintInfo != null) {
                DrawableTintCompat.applyTint(drawable, srcTintInfo, imageView.getDrawableState());
            }
        }
    }

    /**
     * Whether the image view's own tint has to be applied by hand on this API level.
     */
    public final boolean isFrameworkTintSupported() {
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk > 21) {
            return srcTintInfo != null;
        } else {
            return sdk == 21;
        }
    }

    /**
     * tmpInfo is reused and reset on every call so values from an earlier call never leak in.
     * Returns true only when the view reports a tint list or a tint mode. For example, a view with
     * a mode but no list still returns true, with only hasTintMode set.
     */
    public final boolean applyTmpTint(@NonNull Drawable drawable) {
        if (tmpInfo == null) {
            tmpInfo = new TintInfo();
        }
        final TintInfo info = tmpInfo;
        info.reset();

        // Now get the image tint info from the base ImageView
        final ColorStateList tintList = ImageViewTintCompat.getImageTintList(imageView);
        if (tintList != null) {
            info.hasTintList = true;
            info.tintList = tintList;
        }

        final PorterDuff.Mode mode = ImageViewTintCompat.getImageTintMode(imageView);
        if (mode != null) {
            info.hasTintMode = true;
            info.tintMode = mode;
        }

        if (info.hasTintMode || info.hasTintList) {
            DrawableTintCompat.applyTint(drawable, info, imageView.getDrawableState());
            return true;
        }
        return false;
    }

}
