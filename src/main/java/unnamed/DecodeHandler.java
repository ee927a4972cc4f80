/*
 * Decodes barcodes from camera preview frames on the looper thread that owns this handler. A
 * decode message carries the frame bytes, with width and height in arg1 and arg2. The luminance is
 * rotated a quarter turn, wrapped by CameraManager into a binarized bitmap and passed to the ZXing
 * reader. The outcome is posted to the target from activity.Q(): decode_succeeded with the result
 * and a cropped bitmap, or decode_failed. A quit message stops the looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.galtevik.zxing.CaptureActivity;
import com.wellatra.qrcodezxing.R;

import java.util.Hashtable;

public final class DecodeHandler extends Handler {
    public static final String TAG = DecodeHandler.class.getSimpleName();
    public final CaptureActivity activity;
    public final MultiFormatReader reader = new MultiFormatReader();

    public DecodeHandler( CaptureActivity activity,  Hashtable<DecodeHintType,Object> hints) {
        reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message message) {
        if (message.what == R.id.decode) {
            decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            Looper.myLooper().quit();
        }
    }

    /**
     * Decode a data value as a barcode
     *
     * @param data   The data from the camera
     * @param width  The width of the camera image
     * @param height The height of the camera image
     */
    public void decodeFrame(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        byte[] rotatedData = new byte[data.length];
        // Rotates clockwise: source pixel (x, y) lands at row x, column height-1-y of the new
        // image. Example: with width 4 and height 3, pixel (0, 0) goes to index 2. Only
        // width*height bytes are written, and any remaining bytes stay zero.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++){
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }

        int tmp = width; // the rotated frame has width and height swapped
        width = height;
        height = tmp;

        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
         Result rawResult = null;
        // A ReaderException means this frame held no barcode, so rawResult stays null and
        // decode_failed is sent.
        try {
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
        } finally {
            reader.reset();//必须调用
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
             Message message = Message.obtain(activity.Q(), R.id.decode_succeeded, rawResult);
             Bundle bundle = new Bundle();
            //生成二维码裁剪的bitmap
            bundle.putParcelable("barcode_bitmap", source.renderCroppedBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(activity.Q(), R.id.decode_failed);
            message.sendToTarget();
        }
    }
}
