/*
 * Fluent builder for image loads. Setters record options on a Builder, and into(view) hands the
 * whole Builder to ImageLoadEngine.display. Static helpers also load a bitmap on the caller's
 * thread, or on ThreadPool with the result posted to the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ImageRequest {


    /**
     * Called on the main thread by loadBitmapAsync, and only with a non-null bitmap.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }


    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public boolean animate = true;
        public boolean center;
        public boolean circle;
        public boolean preview;
        public boolean fade;
        public Bitmap bitmap;
        public int cropWidth, cropHeight;
        public boolean cache;
        public int width;
        public int height;
        public int radius;
        public boolean noCache;
        public View view;
        public String url;
        public Context context;
        public int placeholder = -1;
        public BitmapSink listener;
        public HashMap<String, String> headers;
        public ImageListener transform;
        /**
         * Holds the url as it was after headers were last appended. into compares against it, so
         * calling into again on the same builder does not append the query a second time.
         */
        private String headerUrl;


        public Builder(Context context) {
            this.context = context;
        }


        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }


        public Builder url(String url) {

            this.url = url;


            return this;
        }

        /**
         * 加载到指定的view
         */
        public void into(View view) {
            // A null view returns before headers or state are touched.
            if (view == null)
                return;
            // Non-null headers go onto the url as a query, once per url. {a=1,b=2} gives url?a=1&b=2&
            // (joined with & if url already has a query), in HashMap order with a trailing &.
            if (headers != null && headers.size() > 0 && (url == null || !url.equals(headerUrl))) {
                StringBuffer sb = new StringBuffer();
                Set<String> keySet = headers.keySet();
                Iterator<String> iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String val = headers.get(key);
                    if (val == null)
                        continue;
                    sb.append(key).append("=").append(val).append("&");
                }
                url += (url != null && url.contains("?") ? "&" : "?") + sb.toString();
                headerUrl = url;
            }

            // The view is stored on the builder before display, because the engine receives only
            // the builder.
            this.view = view;
            try {
                ImageLoadEngine.display(Builder.this);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setListener(BitmapSink listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public Builder setTransform(ImageListener listener) {
            this.transform = listener;
            return this;
        }

        /**
         * 同步加载图片
         */
        public static Bitmap loadBitmap(Context context, String url, float scale, int screenWidth, int screenHeight) {
            // Runs on the calling thread and returns whatever ImageLoadEngine.getBitmap gives,
            // including null.
            return ImageLoadEngine.getBitmap(context, url, scale, screenWidth, screenHeight);
        }

        /**
         * 异步加载图片
         */
        public static void loadBitmapAsync(final Context context, final String url, final float scale, final BitmapCallback callback) {
            ThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Integer.MIN_VALUE is passed for both screen width and height.
                    final Bitmap bitmap = loadBitmap(context, url, scale, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    // A main-looper Handler posts the result so the callback runs on the main
                    // thread. A null bitmap is only logged, and the callback is never called for
                    // it.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                callback.onBitmap(bitmap);
                            } else {
                                Logger3.log("TAG", "bitmap == null");
                            }
                        }
                    });

                }
            });


        }


    }
}
