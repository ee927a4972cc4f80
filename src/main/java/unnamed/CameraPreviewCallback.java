/*
 * Hands a single camera preview frame to a Handler. After setPreviewHandler stores a handler and
 * message code, the next frame is sent with the resolution's x and y as arg1 and arg2 and the raw
 * bytes as obj. The handler is then cleared, so later frames are only logged until it is set
 * again.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class CameraPreviewCallback implements Camera.PreviewCallback {

	public static final String TAG = CameraPreviewCallback.class.getSimpleName();

	public final CameraConfigManager cameraManager;
	public Handler handler;
	public int messageWhat;

	public CameraPreviewCallback(CameraConfigManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	public void setPreviewHandler(Handler handler, int messageWhat) {
		this.handler = handler;
		this.messageWhat = messageWhat;
	}
	/**
	 * 获取每一帧的预览数据
     */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = cameraManager.getCameraResolution();
		// The local copy makes the null check and the send use the same handler, even if the field
		// changes between them.
		Handler thePreviewHandler = handler;
		if (cameraResolution != null && thePreviewHandler != null) {
			Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x, cameraResolution.y, data);
			message.sendToTarget();
			handler = null;
		} else {
			Log.d(TAG, "Got preview callback, but no handler or resolution available");
		}
	}

}
