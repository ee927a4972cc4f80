/*
 * Wraps Glide to load images described by an ImageLoader.ImageLoaderBuilder into a view or a
 * fixed-size target, and to fetch a Bitmap synchronously. display is the entry point: it drops
 * requests with no context or a destroyed Activity, and hands bitmap-listener and skipLoad
 * requests to displayBitmap. For all other requests it loads a Drawable. Both loaders build
 * RequestOptions with full disk caching, centre crop, at most one shape transformation and an
 * optional placeholder. They then load straight into an ImageView when no width is set, or into a
 * SimpleTarget sized by width and height. fetchBitmap stands apart and blocks until its load
 * finishes.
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideUtils {

    public static void display(final ImageLoader.ImageLoaderBuilder builder) {
        // A null context ends the call. Activity.isDestroyed exists only from API 17, so on older
        // devices a destroyed Activity is not caught here.
        if (builder.context != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (builder.context instanceof Activity) {
                    if (((Activity) builder.context).isDestroyed()) {
                        return;
                    }
                }
            }
        } else {
            return;
        }
        // Any imageListener forces the Bitmap path, so past this point imageListener is null and
        // the resId test below reduces to resId != -1.
        if (builder.imageListener != null || builder.skipLoad) {
            displayBitmap(builder);
            return;
        }
        RequestOptions options = new RequestOptions();
        RequestBuilder requestBuilder;
        try {
            // A resId of -1 means no resource, so builder.model is loaded instead.
            if (builder.resId != -1 && builder.imageListener == null) {
                requestBuilder = Glide.with(builder.context).load(Integer.valueOf(builder.resId));
            } else {
                requestBuilder = Glide.with(builder.context).load(builder.model);
            }
        }  catch (IllegalStateException e) {
            // If Glide.with or load throws either exception, the request is abandoned after the
            // stack trace is printed.
            e.printStackTrace();
            return;
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            return;
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.centerCrop();
        if (builder.noAnimation) {
            options.dontAnimate();
        }
        // Only the first matching shape flag applies, in the order rounded, circle, rounded
        // corners, blur. For example, isRounded and isBlur both true gives RoundedCornersTransform
        // alone.
        if (builder.isRounded) {
            options.transform(new RoundedCornersTransform(builder.context, builder.cornerRadius, builder.radiusPx, builder.margin));
        } else if (builder.isCircle) {
            options.transform(new CircleCropTransformation(builder.context));
        } else if (builder.isRoundedCorners) {
            options.transform(new RoundedCornersTransformation4(builder.context, builder.radiusPx));
        } else if (builder.isBlur) {
            options.transform(new BlurTransform(builder.context, builder.radiusPx));
        }
        // An in-memory bitmap placeholder takes precedence; placeholderResId is used only when it
        // is positive.
        if (builder.bitmap != null) {
            options.placeholder(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else if (builder.placeholderResId > 0) {
            options.placeholder(builder.placeholderResId);
        }
        if (builder.readyListener != null) {
            // Returning false from both callbacks lets Glide carry on normally, so the image still
            // reaches the target after readyListener.onReady sees it. Failures are not passed to
            // readyListener.
            requestBuilder.listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                 Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target
                        target, DataSource dataSource, boolean isFirstResource) {
                    builder.readyListener.onReady(resource);
                    return false;
                }
            });
        }
        // With width 0 an ImageView is loaded directly and Glide takes the size from the view.
        // Every other case needs both width and height, because they size the SimpleTarget below.
        if (builder.target instanceof ImageView && builder.width == 0) {
            requestBuilder.apply(options);
            requestBuilder.into((ImageView) builder.target);
        } else {
            if (builder.width == 0 || builder.height == 0) {
                LogHelper.log("GlideUtils", "you must set wid,hei");
                return;
            }
            requestBuilder.apply(options);
            requestBuilder.into(new SimpleTarget<Drawable>(builder.width, builder.height) {
                @Override
                public void onResourceReady(@NonNull Drawable drawable,
                              @Nullable Transition<? super Drawable> transition) {
                    // An ImageView gets the drawable as its image; any other target gets it as its
                    // background.
                    if (builder.target instanceof ImageView) {
                        ((ImageView) builder.target).setImageDrawable(drawable);
                    } else {
                        builder.target.setBackgroundDrawable(drawable);
                    }

                }
            });
        }


    }


    /**
     * Loads the builder's resource or model as a Bitmap, so a listener can receive the decoded
     * Bitmap before it is shown, or instead of it being shown.
     */
    public static void displayBitmap(final ImageLoader.ImageLoaderBuilder builder) {
        RequestOptions options = new RequestOptions();
        RequestBuilder requestBuilder;
        if (builder.resId != -1 && builder.imageListener == null) {
            requestBuilder = Glide.with(builder.context).asBitmap();
            requestBuilder.load(Integer.valueOf(builder.resId));
        } else {
            requestBuilder = Glide.with(builder.context).asBitmap();
            requestBuilder.load(builder.model);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if (builder.noAnimation) {
            options.dontAnimate();
        }
        options.centerCrop();
        // The shape order differs from display. isRoundedCorners and isRounded together give
        // RoundedCornersTransformation4; otherwise blur comes first, then isRoundedCorners alone
        // (RoundedCornersBitmapTransform), then isRounded, then circle.
        if (builder.isRoundedCorners && builder.isRounded) {
            options.transform(new RoundedCornersTransformation4(builder.context, builder.radiusPx));
        } else if (builder.isBlur) {
            options.transform(new BlurTransform(builder.context, builder.radiusPx));
        } else if (builder.isRoundedCorners) {
            options.transform(new RoundedCornersBitmapTransform(builder.context, builder.radiusPx));
        } else if (builder.isRounded) {
            options.transform(new RoundedCornersTransform(builder.context, builder.cornerRadius, builder.radiusPx, builder.margin));
        } else if (builder.isCircle) {
            options.transform(new CircleCropTransformation(builder.context));
        }
        if (builder.bitmap != null) {
            options.placeholder(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else if (builder.placeholderResId > 0) {
            options.placeholder(builder.placeholderResId);
        }
        // Direct ImageView loading happens only without a listener, because the listener is called
        // from the SimpleTarget callback below.
        if (builder.target instanceof ImageView && builder.imageListener == null && builder.width == 0) {
            requestBuilder.apply(options);
            requestBuilder.into((ImageView) builder.target);
        } else {
            if (builder.width == 0 || builder.height == 0) {
                LogHelper.log("GlideUtils", "you must wid,hei");
                return;
            }
            // For rounded images on this path, Glide is told not to decode into a hardware bitmap
            // config.
            if (builder.isRounded) {
                options.disallowHardwareConfig();
            }
            requestBuilder.apply(options);
            requestBuilder.into(new SimpleTarget<Bitmap>(builder.width, builder.height) {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap,
                              @Nullable Transition<? super Bitmap> transition) {
                    // 监听者已处理则不再设置到视图上
                    if (builder.imageListener != null && builder.imageListener.onBitmapLoaded(builder.model, bitmap)) {
                        return;
                    }
                    if (builder.target instanceof ImageView) {
                        ((ImageView) builder.target).setImageBitmap(bitmap);
                    } else {
                        BitmapDrawable ggbdBitmap = new BitmapDrawable(bitmap);
                        builder.target.setBackgroundDrawable(ggbdBitmap);
                    }
                }
            });
        }
    }

    /**
     * 获取bitmap
     */
    public static Bitmap fetchBitmap(Context context, String url, float thumbnail, int wid, int hei) {
        // Blocks the calling thread until the load finishes, so call it off the main thread. wid
        // and hei are the requested size, and thumbnail is the size multiplier for Glide's
        // lower-resolution preview request.
        try {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.apply(options);
            requestBuilder.load(url);
            requestBuilder.thumbnail(thumbnail);
            // get() returns the full-size result; an interrupt or a load failure is printed, and
            // the method returns null instead.
            return requestBuilder.submit(wid, hei).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
