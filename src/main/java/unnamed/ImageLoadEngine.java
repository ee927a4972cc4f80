package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Does the loads ImageRequest describes, over Glide (through ImageLoader3 for views).
 */
public class ImageLoadEngine {

    /**
     * Shows the builder's bitmap, or loads its url into its view (an ImageView) with the
     * placeholder, size, cache flag and transform listener it holds. Views of other kinds and
     * destroyed activities load nothing.
     */
    public static void display(ImageRequest.Builder builder) {
        if (builder.context == null || !(builder.view instanceof ImageView)) {
            return;
        }
        if (builder.context instanceof Activity && ((Activity) builder.context).isDestroyed()) {
            return;
        }
        ImageView imageView = (ImageView) builder.view;
        if (builder.bitmap != null) {
            imageView.setImageBitmap(builder.bitmap);
            return;
        }
        ImageLoader3.Request request = new ImageLoader3.Request(builder.context).load(builder.url);
        if (builder.placeholder != -1 && builder.placeholder != 0) {
            request.placeholder(builder.placeholder);
        }
        if (builder.width > 0 && builder.height > 0) {
            request.width(builder.width).height(builder.height);
        }
        request.setCacheEnabled(!builder.noCache);
        if (builder.transform != null) {
            request.listener(builder.transform);
        }
        request.into(imageView);
    }

    /**
     * Loads the bitmap on the calling thread (not the main one); sizes at or below 0 keep the
     * image's own size, and the scale is not applied. A failed load gives null.
     */
    public static Bitmap getBitmap(Context context, String url, float scale, int width, int height) {
        try {
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
            if (width > 0 && height > 0) {
                return request.submit(width, height).get();
            }
            return request.submit().get();
        } catch (Exception e) {
            Logger3.log("ImageLoadEngine", "getBitmap failed: " + e);
            return null;
        }
    }
}
