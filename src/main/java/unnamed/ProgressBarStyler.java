/*
 * Restyles a ProgressBar's drawables from XML attributes so that bitmap layers are drawn as tiled
 * rounded shapes. applyStyle reads the indeterminate and progress drawables, sends the first
 * through wrapAnimationDrawable and the second through wrapDrawable, then installs the results on
 * the bar. wrapDrawable recurses through layered and wrapped drawables and replaces each
 * BitmapDrawable with a ShapeDrawable whose paint uses a repeating BitmapShader. Progress layers
 * are also clipped horizontally. The first bitmap met during wrapping is kept and returned by
 * getBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.support.v4.graphics.drawable.WrappedDrawable;

public class ProgressBarStyler {
    /**
     * The attribute order sets the indices applyStyle reads: 0 is the indeterminate drawable and 1
     * is the progress drawable.
     */
    public static final int[] progressAttrs = new int[] {
        android.R.attr.indeterminateDrawable,
        android.R.attr.progressDrawable
    };

    public final ProgressBar progressBar;
    /**
     * First bitmap found by wrapDrawable; later bitmaps do not replace it, and it stays null until
     * a BitmapDrawable has been wrapped.
     */
    public Bitmap bitmap;

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final Shape createRoundRectShape() {
        float radius = 5; // 圆角的半径
        // The eight values give the x and y radius of each of the four corners, and the null
        // arguments leave no inner hole.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        return new RoundRectShape(radii, null, null);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        // The default style resource is 0, so only the attributes and defStyleAttr supply values.
        StyledAttributes a = StyledAttributes.obtainStyledAttributes(progressBar.getContext(), attrs,
                progressAttrs, defStyleAttr, 0);

        // Only drawables that are actually set get replaced; a null leaves the bar's current
        // drawable in place.
        Drawable indeterminateDrawable = a.getDrawable(0);
        if (indeterminateDrawable != null) {
            indeterminateDrawable = wrapAnimationDrawable(indeterminateDrawable);
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = a.getDrawable(1);
        if (progressDrawable != null) {
            progressDrawable = wrapDrawable(progressDrawable, false);
            progressBar.setProgressDrawable(progressDrawable);
        }

        // Recycled once both reads are done, since nothing more is taken from it afterwards.
        a.recycle();
    }

    public final Drawable wrapDrawable(Drawable drawable, boolean isClipped) {
        // The drawable returned by b() is rewrapped and handed back through a(), so the same
        // wrapper object is returned with its inner content replaced.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable inner = wrappedDrawable.b();
            if (inner != null) {
                inner = wrapDrawable(inner, isClipped);
                wrappedDrawable.a(inner);
            }
            return drawable;

        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int n = layerDrawable.getNumberOfLayers();
            Drawable[] layerDrawables = new Drawable[n];

            for (int i = 0; i < n; ++i) {
                int id = layerDrawable.getId(i);
                Drawable layerInner = layerDrawable.getDrawable(i);
                // Only the progress and secondaryProgress layers are clipped, so their visible
                // width follows the bar's level while other layers are drawn whole.
                boolean layerClipped = (
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                    );
                layerDrawables[i] = wrapDrawable(layerInner, layerClipped);
            }

            // The layers are rebuilt into a new LayerDrawable rather than changed in place.
            LayerDrawable newDrawable = new LayerDrawable(layerDrawables);
            // LayerDrawable 没有复制 id，须要手动补充
            for (int i = 0; i < n; ++i) {
                newDrawable.setId(i, layerDrawable.getId(i));
            }

            return newDrawable;

        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.bitmap == null) {
                this.bitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            Drawable newDrawable = shapeDrawable;
            // REPEAT tiles the bitmap horizontally across the bar, and CLAMP stretches its edge
            // pixels vertically.
            BitmapShader bitmapShader = new BitmapShader(
                bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP
                );
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copies the original color filter so any tint set on the bitmap survives the
            // replacement.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (isClipped) {
                // LEFT gravity with HORIZONTAL clipping reveals the shape from the left edge as
                // the level rises.
                newDrawable = new ClipDrawable(
                    newDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL
                    );
            }
            return newDrawable;
        }

        // Drawables of any other type are returned unchanged.
        return drawable;
    }

    public final Drawable wrapAnimationDrawable(Drawable drawable) {
        // Each frame is wrapped as clipped, so the frames and the new drawable are set to level
        // 10000, the full ClipDrawable level, and every frame shows its whole width. Frame
        // durations and the one-shot flag are copied from the source.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int n = animationDrawable.getNumberOfFrames();
            AnimationDrawable newDrawable = new AnimationDrawable();
            newDrawable.setOneShot(animationDrawable.isOneShot());

            for (int i = 0; i < n; ++i) {
                Drawable frame = animationDrawable.getFrame(i);
                frame = wrapDrawable(frame, true);
                frame.setLevel(10000);
                newDrawable.addFrame(frame, animationDrawable.getDuration(i));
            }
            newDrawable.setLevel(10000);
            return newDrawable;

        } else {
            return drawable;
        }
    }
}
