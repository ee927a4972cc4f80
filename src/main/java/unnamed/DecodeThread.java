/*
 * Runs barcode decoding on its own Looper thread: run() prepares the looper, creates a
 * DecodeHandler from the activity and the hint table, opens the latch and then loops. Other
 * threads get the handler through getHandler, which waits on that latch, so getHandler blocks
 * until start() has let run() reach the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.galtevik.zxing.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {
    public final CaptureActivity activity;
    public Handler handler;
    public final CountDownLatch handlerReady = new CountDownLatch(1);
    public final Hashtable<DecodeHintType, Object> decodeHints;

    public DecodeThread(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet, ResultPointCallback resultPointCallback) {
        this.activity = activity;
        this.decodeHints = new Hashtable<>(3);
        // A null or empty format list is replaced by ScanHints' ONE_D_FORMATS, QR_CODE_FORMATS and
        // DATA_MATRIX_FORMATS together.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(ScanHints.ONE_D_FORMATS);
            decodeFormats.addAll(ScanHints.QR_CODE_FORMATS);
            decodeFormats.addAll(ScanHints.DATA_MATRIX_FORMATS);
        }
        this.decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            this.decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Hashtable rejects null values, so a null resultPointCallback throws NullPointerException
        // here, whereas a null characterSet is simply left out above.
        this.decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    // blocks until run() has created the handler on this thread
    public Handler getHandler() {
        try {
            // An interrupt ends the wait early, and the handler may then still be null.
            this.handlerReady.await();
        } catch (InterruptedException e) {
        }
        return this.handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        this.handler = new DecodeHandler(this.activity, this.decodeHints);
        this.handlerReady.countDown();
        Looper.loop();
    }
}
