package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Saves a picture from its address into the phone's album (AlbumUtils), for keeping or for
 * sharing it on.
 */
public class ImageSaver {

    public interface ResultCallback {
        void onImagesSaved(ArrayList<Uri> uris);
    }

    /** Saves the picture and shows doneText. */
    public static void saveImage(Context context, String url, String doneText) {
        load(context, url, bitmap -> AlbumUtils.saveBitmap(context, bitmap, "goods_" + System.currentTimeMillis() + ".png", doneText));
    }

    /** Saves the picture, then hands its album Uri to the callback (nothing where saving failed). */
    public static void saveImageForShare(Context context, String url, ResultCallback callback) {
        load(context, url, bitmap -> {
            Uri uri = AlbumUtils.saveBitmap(context, bitmap, "goods_" + System.currentTimeMillis() + ".png", "保存成功");
            if (uri != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                callback.onImagesSaved(uris);
            }
        });
    }

    private interface BitmapTask {
        void run(Bitmap bitmap);
    }

    private static void load(Context context, String url, BitmapTask task) {
        ImageLoader3.load(context).url(url).listener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String loadedUrl, Bitmap bitmap) {
                if (bitmap != null) {
                    task.run(bitmap);
                }
                return true;
            }
        }).into(new ImageView(context));
    }
}
