/*
 * Runs the scan loop between the camera, a background DecodeThread and a CaptureActivity, on the
 * thread that creates it. The constructor starts the decode thread and the preview and requests
 * the first frame. Each decode_failed requests another frame, while decode_succeeded hands the
 * result to the activity and requests nothing more until restart_preview arrives. The state field
 * gates restartPreviewAndDecode, and quitSynchronously ends the loop.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.wellatra.zxing.R;
import com.galtevik.zxing.CaptureActivity;

public class CaptureHandler extends Handler {

    public final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public State state;
    public final CameraManager cameraManager;

    public CaptureHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, null, null, new ViewfinderPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        // SUCCESS is set first because restartPreviewAndDecode only requests a frame from that
        // state. cameraManager must also be assigned before that call.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        int id = message.what;
        if (id == R.id.restart_preview) {
            restartPreviewAndDecode();

        } else if (id == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Bundle bundle = message.getData();
            activity.handleDecode((Result) message.obj, bundle);
        } else if (id == R.id.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails,
            // start another.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);

        } else if (id == R.id.return_scan_result) {
            activity.setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.finish();

        }
    }

    public void quitSynchronously() {
        // DONE turns any later restartPreviewAndDecode into a no-op. The removals below keep a
        // late decode_failed from requesting new frames.
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    public final void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);

        }
    }

    /**
     * PREVIEW means a frame request is pending, SUCCESS means the last decode succeeded with none
     * pending, and DONE means shut down.
     */
    public enum State {
        PREVIEW, SUCCESS, DONE
    }

}
