package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

/**
 * Entry point: with(context) gives a fresh Builder for each load.
 */
public class ImageLoader2 {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public interface BitmapCallback {

        void onBitmapLoaded(Bitmap bitmap);
    }

    public static class Builder {

        /**
         * -1 means no error image was set.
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

        /**
         * 占位图
         */
        public Builder setPlaceholder(int res) {
            placeholderRes = res;

            return this;
        }

        /**
         * Loads off the main thread and calls back on the main looper; a null bitmap is only
         * logged, so callback never runs then.
         */
        public static void loadBitmapAsync(Context context, String s, float padding, final BitmapCallback callback) {
            AsyncExecutor.execute(() -> {
                final Bitmap bitmap = loadBitmap(context, s, padding, Integer.MIN_VALUE, Integer.MIN_VALUE);
                new Handler(Looper.getMainLooper()).post(() -> {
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
            // A null target loads nothing.
            if (target == null) {
                return;
            }

            // build headers into url
            if (headers != null && headers.size() > 0) {
                StringBuffer tempHeader = new StringBuffer();
                for (String key : this.headers.keySet()) {

                    String value = headers.get(key);
                    if (value == null) {
                        continue;
                    }
                    tempHeader.append(key);
                    tempHeader.append("=");
                    tempHeader.append(value);
                    tempHeader.append("&");
                }
                url = url + "?" + tempHeader.toString();
            }
            this.target = target;
            // Illegal state or argument errors from the loader are printed and not passed on; the
            // caller gets no signal.
            try {
                ImageLoader.loadInto(this);
            } catch (IllegalStateException | IllegalArgumentException i) {
                i.printStackTrace();
            }

        }

        public static Bitmap loadBitmap(Context context, String s, float padding, int imageWidthExpected,
                                         int imageHeightExpected) {
            return ImageLoader.loadBitmapSync(context, s, padding, imageWidthExpected, imageHeightExpected);
        }

    }
}
