/*
 * Static bitmap helpers: writing a bitmap to a file, writing a size-capped JPEG copy of an image
 * file, and turning an NV21 frame into a bitmap rotated by 90 degrees. Both file writers reject
 * null or zero-sized bitmaps through isInvalidBitmap, and BitmapFileHelper prepares the target
 * file and closes the stream.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils { 
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        return saveBitmapToFile(bitmap, BitmapFileHelper.getFileByPath(filePath), format, false);
    }
    /**
     * Returns false for an invalid bitmap, a file that can't be prepared, or an IOException;
     * otherwise it returns the result of compress at quality 100. The bitmap is recycled only when
     * needRecycle is set, so by default the caller's bitmap stays usable.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File out, Bitmap.CompressFormat format, boolean needRecycle) {
        if (isInvalidBitmap(bitmap) || !BitmapFileHelper.prepareFile(out)) {
            return false;
        }

        System.out.println(bitmap.getWidth()+", "+ bitmap.getHeight());

        BufferedOutputStream bos = null;
        boolean result = false;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(out));
            result = bitmap.compress(format, 100, bos);
            if (needRecycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            BitmapFileHelper.close(bos);
        }
        return result;
    }
 
    /**
     * A JPEG copy of the image at path, named name, next to it, at the highest quality (from 90 down
     * in steps of 10) whose size is at most maxKb kilobytes; null when the image can't be read.
     */
    public static File saveCompressedImage(String path, String name, long maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (isInvalidBitmap(bitmap)) {
            return null;
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Sizes are whole kilobytes by integer division. With maxKb 200 and sizes of 500, 320 and
        // 190 KB at quality 90, 80 and 70, the loop stops at 70. Quality never goes below 10, so
        // the result can still exceed maxKb.
        while (bytes.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The copy goes in the source file's directory under name with ".jpg" appended.
        File out = new File(new File(path).getParentFile(), name + ".jpg");
        if (!BitmapFileHelper.prepareFile(out)) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bytes.writeTo(fos);
            return out;
        } catch (IOException e) {
            return null;
        } finally {
            BitmapFileHelper.close(fos);
        }
    }

    public static boolean isInvalidBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0 ;
    }
    
    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height){
        Bitmap bitmap = null;
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream(nv21.length);
        try {
            if(!yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, baos)){
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        byte[] bt = baos.toByteArray();
        // The 90-degree turn swaps the dimensions: a 640x480 frame gives a 480x640 bitmap.
        bitmap = rotateBitmap(BitmapFactory.decodeByteArray(bt, 0, bt.length),90.0f);
        return bitmap;
    }

    public static Bitmap rotateBitmap(Bitmap rotateBm, float rotateDegree) {
        Bitmap rotatedBitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        // createBitmap with the matrix builds a new rotated bitmap, with filtering on, and leaves
        // the source bitmap unrecycled.
        rotatedBitmap = Bitmap.createBitmap(rotateBm, 0, 0, rotateBm.getWidth(), rotateBm.getHeight(), matrix, true);
        return rotatedBitmap;

    }
}
