/*
 * Decodes an image from a content or file Uri into a downscaled bitmap in two passes.
 * decodeSampledBitmap first has readBitmapBounds fill only the dimensions into a shared Options
 * object, derives inSampleSize from them, and then reuses the same Options in readBitmap for the
 * full decode. Each reader opens its own stream and closes it in a finally block. A null Uri,
 * another scheme, or an open or decode failure yields only a log entry.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * Returns null when the Uri is null, unsupported or unreadable, or when decoding throws
     * anything at all.
     */
    public static Bitmap decodeSampledBitmap(
            Context context, Uri uri, final int reqWidth, final int reqHeight
    ) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        // read width/height only
        readBitmapBounds(context, uri, opts);

        // Calculate inSampleSize
        int sampleSize = 1;
        // Take a 4000x3000 image with a 1000x1000 request: the width test advances 1 to 2 to 3
        // (4000/2=2000 exceeds 1400, 4000/3=1333 does not), and the height test passes at
        // 3000/3=1000, so the sample size is 3.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            // A side may stay up to 1.4 times the requested size before the sample size grows.
            if (opts.outWidth / sampleSize > reqWidth && opts.outWidth / sampleSize > reqWidth * 1.4) {
                ++sampleSize;
            } else if (opts.outHeight / sampleSize > reqHeight && opts.outHeight / sampleSize > reqHeight * 1.4) {
                ++sampleSize;
            } else {
                break;
            }
        }

        // read full bitmap
        opts.inSampleSize = sampleSize;
        opts.inJustDecodeBounds = false;
        // RGB_565 uses two bytes per pixel and has no alpha, half of ARGB_8888.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap resultBitmap = null;
        try {
            resultBitmap = readBitmap(context, uri, opts);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return resultBitmap;
    }

    /**
     * decode the bitmap of a content or file uri
     */
    public static Bitmap readBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri == null) {
            return null;
        }

        Bitmap bitmap = null;

        InputStream stream = null;
        String scheme = uri.getScheme();
        // Only content and file Uris are opened through the ContentResolver; other schemes are
        // logged and yield null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            try {
                try {
                    stream = context.getContentResolver().openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } catch (Exception e) {
                    LiveLogger.error(
                            "readBitmapData==>" + "Unable to open content: " + uri + "\n" + Log.getStackTraceString(e)
                    );
                    // This early return still runs the finally block, so an already opened stream
                    // is closed.
                    return bitmap;
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        LiveLogger.error(
                                "readBitmapData==>" + "Unable to close content: " + uri + "\n" + Log.getStackTraceString(e)
                        );
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            LiveLogger.error(
                    "readBitmapData==>" + "Unable to close content: " + uri
            );
        } else {
            LiveLogger.error(
                    "readBitmapData==>" + "Unable to close content: " + uri
            );
        }
        return bitmap;
    }

    /**
     * get image width / height and image type
     */
    public static void readBitmapBounds(
            Context context, Uri uri, BitmapFactory.Options options
    ) {
        if (uri == null) {
            return;
        }

        InputStream stream = null;
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) ||
                ContentResolver.SCHEME_FILE.equals(scheme)) {
            try {
                try {
                    stream = context.getContentResolver().openInputStream(uri);
                    // With inJustDecodeBounds set, this fills only outWidth, outHeight and
                    // outMimeType, so the returned bitmap is not kept.
                    BitmapFactory.decodeStream(stream, null, options);
                } catch (Exception e) {
                    LiveLogger.warn(
                            "readBitmapScale==>" + "Unable to open content: " + uri + "\n" + Log.getStackTraceString(e)
                    );
                    // On failure, options keeps whatever size values it already held.
                    return;
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        LiveLogger.error(
                                "readBitmapScale==>" + "Unable to close content: " + uri + '\n' + Log.getStackTraceString(e)
                        );
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            LiveLogger.error(
                    "readBitmapScale==>" + "Unable to close content:" + uri
            );
        } else {
            LiveLogger.error(
                    "readBitmapScale==>" + "Unable to close content:" + uri
            );
        }
    }
}
