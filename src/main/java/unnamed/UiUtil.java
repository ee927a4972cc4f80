/*
 * UI helpers: resolving the app background color from the theme with a fixed fallback, blurring a
 * bitmap with RenderScript after downscaling it, and tinting a drawable through the support
 * library.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.util.TypedValue;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.wellatra.livestreamingsdk.R;

/**
 * 用户界面实用程序
 */
public class UiUtil {

    public static int getAppBackgroundColor(Context context) {
        int colorInt;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        try {
            // If the attribute does not resolve to a color resource, getColor throws, and the
            // catch returns a fixed color instead.
            theme.resolveAttribute(R.attr.custom_attr_app_bg, typedValue, true);
            colorInt=ResourcesCompat.getColor(context.getResources(), typedValue.resourceId, null);
        } catch (Exception e) {
            e.printStackTrace();
            colorInt=context.getResources().getColor(R.color.color_F44747);
        }
        return colorInt;
    }

    /**
     * 渲染模糊
     *
     * @param context  context
     * @param bitmap   原始bitmap
     * @param radius   模糊radius
     * @param subRatio 缩放比例
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius, float subRatio) {
        RenderScript rs = null;
        try {
            Log.i("RenderScript", "origin size:" + bitmap.getWidth() + "*" + bitmap.getHeight());
            // Downscaling first makes the blur cheaper and stronger. Example: 400x300 with
            // subRatio 0.25 gives 100x75, and the result stays at the smaller size.
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * subRatio),
                    Math.round(bitmap.getHeight() * subRatio), false);
            rs = RenderScript.create(context);

            Log.i("RenderScript", "scale size:" + bitmap2.getWidth() + "*" + bitmap2.getHeight());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap2);
            Allocation out = Allocation.createTyped(rs, overlayAlloc.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(overlayAlloc);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; other values throw, and then the
            // original bitmap is returned.
            blur.setRadius(radius);
            blur.forEach(out);
            // The blur is written back into the scaled copy, so the input bitmap is not modified.
            out.copyTo(bitmap2);
            return bitmap2;
        } catch (Exception e) {
            // On any failure the original bitmap is returned unscaled and unblurred; the finally
            // block still destroys the RenderScript context.
            return bitmap;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
        }
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint) {
        // Callers must use the returned drawable, since the tint is set on the wrapped object and
        // not necessarily on the one passed in.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, tint);
        return wrappedDrawable;
    }
}
