/*
 * Forwards a camera preview frame to a Handler as one message, with the camera resolution as arg1
 * and arg2 and the frame bytes as obj. setHandler supplies the handler and the message code. The
 * handler is cleared after the first delivery, so each setHandler call yields at most one message.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

/**
 * 预览回调接口的管理
 */
public final class CameraPreviewHandler implements Camera.PreviewCallback {

    public static final String TAG = CameraPreviewHandler.class.getSimpleName();

    public final DeviceConfig cameraManager;
    public final boolean oneShot;
    public Handler handler;
    public int messageWhat;

    public CameraPreviewHandler(DeviceConfig cameraManager, boolean oneshot) {
        this.cameraManager = cameraManager;
        this.oneShot = oneshot;
    }

    public void setHandler(Handler handler, int messageWhat) {
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        Point cameraResolution = cameraManager.getCameraResolution();
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        if (handler != null) {
            handler.obtainMessage(messageWhat, cameraResolution.x, cameraResolution.y, bytes).sendToTarget();
            // Until setHandler is called again, later frames are only logged.
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler for it");
        }
    }

}
