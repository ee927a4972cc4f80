/*
 * Applies a bitmap transformation to a Drawable resource in three steps. It converts the drawable
 * to a bitmap using the shared bitmap pool, runs the wrapped transformation, and wraps the result
 * back as a drawable resource. Cache identity, meaning the digest, equals and hashCode, comes only
 * from the wrapped transformation. So two wrappers around equal inner transformations compare
 * equal whatever their isRequired value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class DrawableBitmapTransformation implements ResourceTransformation<Drawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;
    /**
     * Chooses the outcome when the drawable cannot be converted: true throws, false passes the
     * original resource through untouched.
     */
    public final boolean isRequired;

    public DrawableBitmapTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDigest(messageDigest);
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = ImageLoader.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        //转换成bitmap
        Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resource;
            }
        }

        //这里开始真正的变换，具体变换方法由bitmapTransformation决定
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the inner transformation hands back the intermediate bitmap unchanged, that bitmap is
        // recycled and the original drawable resource is returned instead of a new wrapper.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        //变换完成后，转换成Drawable
        return toDrawableResource(context, transformed);
    }

    public final Resource<Drawable> toDrawableResource(Context context, Resource<Bitmap> bitmapResource) {
        // Double cast through the raw Resource type, since the created resource is typed for
        // BitmapDrawable and a BitmapDrawable is a Drawable.
        return (Resource<Drawable>) (Resource) BitmapDrawableResource.create(context.getResources(), bitmapResource);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    public ResourceTransformation<BitmapDrawable> asBitmapDrawableTransformation() {
        // Returns this same instance under the BitmapDrawable type through an unchecked cast; no
        // new object is created.
        return (ResourceTransformation<BitmapDrawable>) (ResourceTransformation) this;
    }
}
