/*
 * Fluent image-loading front end over Glide. with or builder creates a Builder that collects the
 * url, placeholder, size, cache flag and listener. into appends any headers to the url as query
 * parameters and hands the builder to loadInto, which draws into an ImageView. loadBitmap fetches
 * a Bitmap synchronously, and loadBitmapAsync runs it on AsyncExecutor and delivers the result on
 * the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

public class ImageLoader2 {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static Builder builder(Context context) {
        return with(context);
    }

    public interface BitmapCallback {

        void onBitmapLoaded(Bitmap bitmap);
    }

    public static class Builder {

        /**
         * -1 means no error image; loadInto shows this resource only when the url is null.
         */
        public int errorRes = -1;
        public boolean animate = true;
        public boolean skipMemory;
        public boolean crossFade;
        public boolean fitCenter;
        public boolean centerCrop;
        public boolean circle;
        public int errorId;
        public int placeholderId;
        public int placeholderRes;
        public View target;
        public int width;
        public int height;
        public Context context;
        public String url;
        public Bitmap bitmap;
        public boolean cacheable;
        public HashMap<String, String> headers;
        private String headerUrl;
        public ImageTransformation transformation;
        public ImageLoadListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnimate(boolean load) {
            animate = load;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder loadPlaceholder(int res) {
            return setPlaceholder(res);
        }

        /**
         * skipMemory is kept as the inverse of cacheable, and loadInto reads only skipMemory.
         */
        public Builder setCacheInMemory(boolean cacheable) {
            this.cacheable = cacheable;
            this.skipMemory = !cacheable;
            return this;
        }

        /**
         * 占位图
         */
        public Builder setPlaceholder(int res) {
            // loadInto prefers placeholderRes and falls back to placeholderId when this value is
            // 0.
            placeholderRes = res;

            return this;
        }

        public static void loadBitmapAsync(Context context, String s, float padding, final BitmapCallback callback) {
            AsyncExecutor.execute(() -> {
                // Integer.MIN_VALUE for both sizes fails the size test in loadBitmap, so the image
                // loads at its own size.
                final Bitmap bitmap = loadBitmap(context, s, padding, Integer.MIN_VALUE, Integer.MIN_VALUE);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // A null result only logs, so the callback runs only on success and always on
                    // the main thread.
                    if (bitmap != null) {
                        callback.onBitmapLoaded(bitmap);
                    } else {
                        LogUtils.d("TAG", "bitmap == null");
                    }
                });
            });
        }

        /**
         * into
         *
         * @param target target
         */
        public void into(View target) {
            if (target == null) {
                return;
            }

            // build headers into url
            if (headers != null && headers.size() > 0 && (url == null || !url.equals(headerUrl))) {
                StringBuffer tempHeader = new StringBuffer();
                for (String key : this.headers.keySet()) {

                    String value = headers.get(key);
                    // Entries with a null value are left out, and HashMap iteration decides the
                    // order of the pairs.
                    if (value == null) {
                        continue;
                    }
                    tempHeader.append(key);
                    tempHeader.append("=");
                    tempHeader.append(value);
                    tempHeader.append("&");
                }
                // Pairs are joined with '?', or with '&' when the url already has a query, and
                // each pair ends with '&'. For example, headers {k=v} turn "a.png" into
                // "a.png?k=v&" and "a.png?s=1" into "a.png?s=1&k=v&".
                url = url + (url != null && url.contains("?") ? "&" : "?") + tempHeader.toString();
                headerUrl = url;
            }
            this.target = target;
            // Errors of these two types are printed and dropped, so into never throws them.
            try {
                loadInto(this);
            } catch (IllegalStateException | IllegalArgumentException i) {
                i.printStackTrace();
            }

        }

        public static Bitmap loadBitmap(Context context, String s, float padding, int imageWidthExpected,
                                         int imageHeightExpected) {
            // Loaded through Glide on the calling thread; the padding is not applied. A failed load
            // gives null.
            try {
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(s);
                // A size is used only when both values are positive; otherwise Glide picks the
                // size. get() blocks until the load ends, so this call belongs off the main
                // thread.
                if (imageWidthExpected > 0 && imageHeightExpected > 0) {
                    return request.submit(imageWidthExpected, imageHeightExpected).get();
                }
                return request.submit().get();
            } catch (Exception e) {
                LogUtils.d("TAG", "loadBitmap failed: " + e);
                return null;
            }
        }

        /**
         * The load itself goes through ImageLoader3 (Glide) when the target is an ImageView: the
         * url, or the error image when only that is set, with the placeholder, size, cache flag
         * and listener of this builder.
         */
        public static void loadInto(Builder builder) {
            // If the target is not an ImageView, the context is null, or the Activity is
            // destroyed, the call ends without loading anything.
            if (builder.context == null || !(builder.target instanceof android.widget.ImageView)) {
                return;
            }
            if (builder.context instanceof android.app.Activity && ((android.app.Activity) builder.context).isDestroyed()) {
                return;
            }
            android.widget.ImageView imageView = (android.widget.ImageView) builder.target;
            // A preset bitmap takes priority over the url and skips Glide entirely.
            if (builder.bitmap != null) {
                imageView.setImageBitmap(builder.bitmap);
                return;
            }
            if (builder.url == null && builder.errorRes != -1) {
                imageView.setImageResource(builder.errorRes);
                return;
            }
            ImageLoader3.Request request = new ImageLoader3.Request(builder.context).load(builder.url);
            int placeholder = builder.placeholderRes != 0 ? builder.placeholderRes : builder.placeholderId;
            if (placeholder != 0) {
                request.placeholder(placeholder);
            }
            // The size is applied only when both sides are positive.
            if (builder.width > 0 && builder.height > 0) {
                request.width(builder.width).height(builder.height);
            }
            request.setCacheEnabled(!builder.skipMemory);
            if (builder.listener != null) {
                request.listener(builder.listener);
            }
            request.into(imageView);
        }

    }
}
