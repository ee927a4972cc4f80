package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.OutputStream;

/**
 * Saves pictures to the phone's album.
 */
public class AlbumUtils {

    /**
     * Writes the bitmap as a PNG named fileName into the album and shows doneText; a failed write
     * shows "保存失败". Returns the new picture's Uri, or null.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName, String doneText) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IllegalStateException("no album");
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IllegalStateException("not saved");
                }
            }
            Toast.makeText(context, doneText, Toast.LENGTH_SHORT).show();
            return uri;
        } catch (Exception e) {
            Logger3.log("AlbumUtils", "save failed: " + e);
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
