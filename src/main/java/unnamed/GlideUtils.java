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

/**
 * Loads images into a view from an ImageLoader.ImageLoaderBuilder. display handles drawable
 * results; displayBitmap handles bitmap results and the image listener.
 */
public class GlideUtils {

    /**
     * Returns without loading when the context is null, or when it is an Activity that is already
     * destroyed.
     */
    public static void display(final ImageLoader.ImageLoaderBuilder builder) {
        if (builder.context != null) {
            // Activity.isDestroyed exists only from API 17, so below that a destroyed Activity is
            // not detected here.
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
        // An image listener or skipLoad sends the load down the bitmap path, so the listener can
        // see the decoded Bitmap before it is shown.
        if (builder.imageListener != null || builder.skipLoad) {
            displayBitmap(builder);
            return;
        }
        qn options = new qn();
        xf requestBuilder;
        try {
            if (builder.resId != -1 && builder.imageListener == null) {
                requestBuilder = uf.e(builder.context).a(Integer.valueOf(builder.resId));
            } else {
                requestBuilder = uf.e(builder.context).a(builder.model);
            }
        }  catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }catch (IllegalArgumentException e){
            e.printStackTrace();
            return;
        }
        options.a(qh.a);
        options.c();
        if (builder.noAnimation) {
            options.b();
        }
        // Only the first matching shape flag applies, in the order rounded, circle, rounded
        // corners, blur. displayBitmap checks them in a different order.
        if (builder.isRounded) {
            options.a(new RoundedCornersTransform(builder.context, builder.cornerRadius, builder.radiusPx, builder.margin));
        } else if (builder.isCircle) {
            options.a(new CircleCropTransformation(builder.context));
        } else if (builder.isRoundedCorners) {
            options.a(new RoundedCornersTransformation4(builder.context, builder.radiusPx));
        } else if (builder.isBlur) {
            options.a(new BlurTransform(builder.context, builder.radiusPx));
        }
        // A supplied bitmap takes precedence over placeholderResId. placeholderResId is used only
        // when it is greater than zero.
        if (builder.bitmap != null) {
            options.a(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else if (builder.placeholderResId > 0) {
            options.b(builder.placeholderResId);
        }
        // Both callbacks return false, so the result is still delivered to the target.
        // readyListener is called only on success.
        if (builder.readyListener != null) {
            requestBuilder.b(new pn() {
                @Override
                public boolean a(@Nullable GlideException e, Object model,
                                 bo target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean a(Object resource, Object model, bo
                        target, DataSource dataSource, boolean isFirstResource) {
                    builder.readyListener.onReady(resource);
                    return false;
                }
            });
        }
        // An ImageView with width 0 is loaded into directly. Every other case needs both width and
        // height set, for example 300 by 200, or the load is skipped with a log line.
        if (builder.target instanceof ImageView && builder.width == 0) {
            requestBuilder.a(options);
            requestBuilder.a((ImageView) builder.target);
        } else {
            if (builder.width == 0 || builder.height == 0) {
                LogHelper.log("GlideUtils", "you must set wid,hei");
                return;
            }
            requestBuilder.a(options);
            requestBuilder.a(new zn<Drawable>(builder.width, builder.height) {
                @Override
                public void a(@NonNull Drawable drawable,
                              @Nullable eo<? super Drawable> transition) {
                    // A target that is not an ImageView gets the drawable as its background.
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
     * Does not check for a null or destroyed context and does not catch request errors. Callers
     * other than display must check the context themselves.
     */
    public static void displayBitmap(final ImageLoader.ImageLoaderBuilder builder) {
        qn options = new qn();
        xf requestBuilder;
        if (builder.resId != -1 && builder.imageListener == null) {
            requestBuilder = uf.e(builder.context).c();
            requestBuilder.a(Integer.valueOf(builder.resId));
        } else {
            requestBuilder = uf.e(builder.context).c();
            requestBuilder.a(builder.model);
        }
        options.a(qh.a);
        if (builder.noAnimation) {
            options.b();
        }
        options.c();
        // Setting isRoundedCorners together with isRounded picks the corner-radius transform
        // before any other. Blur comes next, then each flag on its own.
        if (builder.isRoundedCorners && builder.isRounded) {
            options.a(new RoundedCornersTransformation4(builder.context, builder.radiusPx));
        } else if (builder.isBlur) {
            options.a(new BlurTransform(builder.context, builder.radiusPx));
        } else if (builder.isRoundedCorners) {
            options.a(new RoundedCornersBitmapTransform(builder.context, builder.radiusPx));
        } else if (builder.isRounded) {
            options.a(new RoundedCornersTransform(builder.context, builder.cornerRadius, builder.radiusPx, builder.margin));
        } else if (builder.isCircle) {
            options.a(new CircleCropTransformation(builder.context));
        }
        if (builder.bitmap != null) {
            options.a(new BitmapDrawable(builder.context.getResources(), builder.bitmap));
        } else if (builder.placeholderResId > 0) {
            options.b(builder.placeholderResId);
        }
        // When an image listener is set, the fixed-size branch is always taken, so the listener
        // can see the bitmap first. That branch requires width and height.
        if (builder.target instanceof ImageView && builder.imageListener == null && builder.width == 0) {
            requestBuilder.a(options);
            requestBuilder.a((ImageView) builder.target);
        } else {
            if (builder.width == 0 || builder.height == 0) {
                LogHelper.log("GlideUtils", "you must wid,hei");
                return;
            }
            if (builder.isRounded) {
                options.d();
            }
            requestBuilder.a(options);
            requestBuilder.a(new zn<Bitmap>(builder.width, builder.height) {
                @Override
                public void a(@NonNull Bitmap bitmap,
                              @Nullable eo<? super Bitmap> transition) {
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
        // Waits on get() until the bitmap is ready, so the calling thread blocks. Returns null if
        // the wait is interrupted or the load fails.
        try {
            qn options = new qn();
            options.a(qh.a);
            xf<Bitmap> requestBuilder = uf.e(context).c();
            requestBuilder.a(options);
            requestBuilder.a(url);
            requestBuilder.a(thumbnail);
            return requestBuilder.a(wid, hei).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
