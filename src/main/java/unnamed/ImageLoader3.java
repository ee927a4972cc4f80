/*
 * Every entry point leads to Request. with and load(Context) return an ImageLoaderBuilder, which
 * is a Request, while loadImage and load(ImageView, String) load a url with no options. The
 * setters only record options, most of them under several alias names. into builds a single Glide
 * bitmap request from those options, so nothing loads until into is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载（Glide）：地址、尺寸、占位图、是否缓存、加载完成回调，最后 into 到控件
 */
public class ImageLoader3 {

    public static ImageLoaderBuilder with(Context context) {
        return new ImageLoaderBuilder(context);
    }

    public static ImageLoaderBuilder load(Context context) {
        return with(context);
    }

    public static void loadImage(ImageView imageView, String url) {
        with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * An alias of loadImage; the Glide request runs under the view's own context.
     */
    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static class Request {
        /**
         * Passed to Glide.with in into, so this context's lifecycle scopes the load.
         */
        public Context context;
        public String url;
        /**
         * Stays 0 until set. into applies the size override only when both width and height are
         * nonzero.
         */
        public int width;
        public int height;
        public int placeholder;
        public boolean cacheEnabled = true;
        public boolean circle;
        public boolean centerCrop;
        public int cornerRadius;
        public ImageLoadListener listener;

        public Request(Context context) {
            this.context = context;
        }

        public Request load(String url) {
            this.url = url;
            return this;
        }

        public Request url(String url) {
            return load(url);
        }

        /**
         * Integer.MIN_VALUE 表示按原图尺寸
         */
        public Request width(int width) {
            // Integer.MIN_VALUE is nonzero, so into passes it to override, where Glide reads it as
            // the original size. A width of 0 skips the override completely.
            this.width = width;
            return this;
        }

        public Request height(int height) {
            this.height = height;
            return this;
        }

        public Request setWidth(int width) {
            return width(width);
        }

        public Request setHeight(int height) {
            return height(height);
        }

        public Request overrideWidth(int width) {
            return width(width);
        }

        public Request overrideHeight(int height) {
            return height(height);
        }

        /** Every load here is a bitmap load. */
        public Request asBitmap(boolean asBitmap) {
            // The flag is ignored and nothing is stored; the call only returns this for chaining.
            return this;
        }

        public Request placeholder(int placeholder) {
            // 0 means no placeholder in into.
            this.placeholder = placeholder;
            return this;
        }

        public Request setPlaceholder(int placeholder) {
            return placeholder(placeholder);
        }

        public Request circle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public Request setCircle(boolean circle) {
            return circle(circle);
        }

        public Request centerCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public Request cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Request setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Request listener(ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Request setListener(ImageLoadListener listener) {
            return listener(listener);
        }

        public void into(ImageView imageView) {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            if (width != 0 && height != 0) {
                request = request.override(width, height);
            }
            if (placeholder != 0) {
                request = request.placeholder(placeholder);
            }
            // The shape options are checked in order and only one applies: circle, then centerCrop
            // with corners, then centerCrop alone, then corners alone. For example, circle true
            // with cornerRadius 8 gives a circle with no rounded corners.
            if (circle) {
                request = request.circleCrop();
            } else if (centerCrop && cornerRadius > 0) {
                // CenterCrop runs before RoundedCorners, so the corners are cut on the already
                // cropped image.
                request = request.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
            } else if (centerCrop) {
                request = request.centerCrop();
            } else if (cornerRadius > 0) {
                request = request.transform(new RoundedCorners(cornerRadius));
            }
            if (!cacheEnabled) {
                // Turning the cache off skips both the memory cache and the disk cache, so each
                // load fetches the image again.
                request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            if (listener != null) {
                // Failures return false, so Glide still handles them itself; the load listener
                // only hears about successful loads.
                request = request.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // A true result from the chain tells Glide the resource was handled, so
                        // the bitmap is not set on the view. url is read from the field when this
                        // runs, not when into was called.
                        return listener.onLoaded(url, resource);
                    }
                });
            }
            // Glide ties the request to the view, so a later into on the same view replaces this
            // load.
            request.into(imageView);
        }
    }

    /**
     * Adds only a constructor and behaves exactly like Request.
     */
    public static class Builder extends Request {
        public Builder(Context context) {
            super(context);
        }
    }

    public static class ImageLoaderBuilder extends Builder {
        public ImageLoaderBuilder(Context context) {
            super(context);
        }
    }
}
