/*
 * Static helpers that load images with Glide from an ImageLoadConfig.Builder. loadInto loads a
 * Drawable and hands off to loadIntoBitmap whenever a transformation or centerCrop is set. Both
 * methods pick at most one transformation from the builder flags, plus a placeholder. They then
 * load into the target ImageView or into a fixed-size target. loadBitmapSync blocks for a Bitmap
 * and returns null when the load fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.ExecutionException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * 加载图片
     */
    public static void loadInto(final ImageLoadConfig.Builder builder) {
        // Stops on a missing context or, from API 17 where isDestroyed exists, on a destroyed
        // Activity, which Glide.with refuses.
        if (builder.context == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && builder.context instanceof Activity && ((Activity) builder.context).isDestroyed()) {
            return;
        }
        // The caller's onBitmapReady hook and center crop both need a Bitmap request, so those
        // loads take the Bitmap path instead.
        if (builder.transformation != null || builder.centerCrop) {
            loadIntoBitmap(builder);
            return;
        }
        RequestOptions options = new RequestOptions();
        RequestBuilder requestBuilder;
        try {
            // With no url, an errorRes other than -1 is loaded in its place.
            if (builder.url == null && builder.errorRes != -1 && builder.transformation == null) {
                requestBuilder = Glide.with(builder.context).load(Integer.valueOf(builder.errorRes));
            } else {
                requestBuilder = Glide.with(builder.context).load(builder.url);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Animations are always disabled; the animate flag only adds centerInside.
        options.dontAnimate();
        if (builder.animate) {
            options.centerInside();
        }
        // At most one transformation applies, in the priority skipMemory, cacheable, circle,
        // crossFade. For example, skipMemory with circle gives the rounded bitmap transformation
        // and no circle.
        if (builder.skipMemory) {
            options.skipMemoryCache(true);
            options.transform(
                    new RoundedBitmapTransformation(builder.context, builder.placeholderId, builder.fitCenter, builder.errorId));
        } else if (builder.cacheable) {
            options.transform(new CacheableTransformation(builder.context));
        } else if (builder.circle) {
            options.transform(new CircleTransformation(builder.context, builder.fitCenter));
        } else if (builder.crossFade) {
            options.transform(new CrossFadeTransformation(builder.context, builder.fitCenter));
        }
        // A supplied bitmap wins over placeholderRes, which is used only when it is greater than
        // 0.
        if (builder.bitmap != null) {
            options.placeholder(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else {
            if (builder.placeholderRes > 0) {
                options.placeholder(builder.placeholderRes);
            }
        }
        if (builder.listener != null) {
            // Both callbacks return false, so Glide still puts the drawable or the error on the
            // target; only success is forwarded to the builder's listener.
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    builder.listener.onLoadSuccess(resource);
                    return false;
                }
            });
        }
        // An ImageView with width 0 takes its size from the view. Otherwise both width and height
        // must be non-zero. Any other combination, such as a width with height 0, loads nothing.
        if (builder.target instanceof ImageView && builder.width == 0) {
            requestBuilder.apply(options);
            requestBuilder.into((ImageView) builder.target);
        } else if (builder.width != 0 && builder.height != 0) {
            requestBuilder.apply(options);
            requestBuilder.into(new SizedTarget<Drawable>(builder.width, builder.height) {
                @Override public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super
                        Drawable> transition) {
                    if (builder.target instanceof ImageView) {
                        ((ImageView) builder.target).setImageDrawable(resource);
                    } else {
                        builder.target.setBackgroundDrawable(resource);
                    }
                }
            });
        }
    }

    public static void loadIntoBitmap(final ImageLoadConfig.Builder builder) {
        RequestOptions options = new RequestOptions();
        RequestBuilder requestBuilder;
        // Same fallback as in loadInto: errorRes replaces a missing url, but only when no
        // transformation is set.
        if (builder.url == null && builder.errorRes != -1 && builder.transformation == null) {
            requestBuilder = Glide.with(builder.context).asBitmap();
            requestBuilder.load(Integer.valueOf(builder.errorRes));
        } else {
            requestBuilder = Glide.with(builder.context).asBitmap();
            requestBuilder.load(builder.url);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Here skipMemory always sets the memory cache flag, and it also helps choose a
        // transformation below.
        options.skipMemoryCache(builder.skipMemory);
        if (builder.animate) {
            options.centerInside();
        }
        options.dontAnimate();
        if (builder.centerCrop) {
            options.centerCrop();
        }
        // At most one transformation applies: circle with skipMemory gives rounded corners first,
        // then crossFade, circle, skipMemory and cacheable in that order of priority.
        if (builder.circle && builder.skipMemory) {
            options.transform(new RoundedCornersTransformation(builder.context, builder.fitCenter));
        } else if (builder.crossFade) {
            options.transform(new CrossFadeTransformation(builder.context, builder.fitCenter));
        } else if (builder.circle) {
            options.transform(new CircleTransformation(builder.context, builder.fitCenter));
        } else if (builder.skipMemory) {
            options.transform(
                    new RoundedBitmapTransformation(builder.context, builder.placeholderId, builder.fitCenter, builder.errorId));
        } else if (builder.cacheable) {
            options.transform(new CacheableTransformation(builder.context));
        }
        if (builder.bitmap != null) {
            options.placeholder(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else {
            if (builder.placeholderRes > 0) {
                options.placeholder(builder.placeholderRes);
            }
        }
        // With a transformation set, only a sized load can happen, since the plain ImageView path
        // requires transformation to be null.
        if (builder.target instanceof ImageView
                && builder.transformation == null
                && builder.width == 0) {
            requestBuilder.apply(options);
            requestBuilder.into((ImageView) builder.target);
        } else if (builder.width != 0 && builder.height != 0) {
            if (builder.skipMemory) {
                // dontTransform drops every transformation chosen above, so sized loads with
                // skipMemory arrive untransformed.
                options.dontTransform();
            }
            requestBuilder.apply(options);
            requestBuilder.into(new SizedTarget<Bitmap>(builder.width, builder.height) {
                @Override public void onResourceReady(@NonNull Bitmap resource,
                        @Nullable Transition<? super Bitmap> transition) {
                    // When onBitmapReady returns true the target is left untouched. Otherwise the
                    // bitmap goes into the ImageView or becomes the background.
                    if (builder.transformation != null && builder.transformation.onBitmapReady(builder.url, resource)) {
                        return;
                    }
                    if (builder.target instanceof ImageView) {
                        ((ImageView) builder.target).setImageBitmap(resource);
                    } else {
                        builder.target.setBackgroundDrawable(new BitmapDrawable(resource));
                    }
                }
            });
        }
    }

    /**
     * 同步加载Bitmap，失败时返回null
     */
    public static Bitmap loadBitmapSync(final Context activity, String url, float thumbnail, int width, int height) {
        Bitmap resultBitmap = null;
        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
            requestBuilder.apply(requestOptions);
            requestBuilder.load(url);
            // thumbnail is a size multiplier; 0.25, for example, also requests a quarter-size
            // version.
            requestBuilder.thumbnail(thumbnail);
            // Blocks the calling thread until the load completes, so it belongs off the main
            // thread. Interruption or a failed load leaves resultBitmap null, while other
            // exceptions propagate.
            resultBitmap = requestBuilder.submit(width, height).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }
}
