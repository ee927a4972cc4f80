/*
 * Camera auto-focus callback that turns one focus result into a delayed message. The message goes
 * to whichever handler was last set through setHandler.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 相机聚焦callback
 */

public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    public static final String TAG = AutoFocusCallback.class.getSimpleName();

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    /**
     * Arms the callback for one focus result. Call it again before each autofocus if another
     * message is wanted.
     */
    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            //错开一定延时执行。
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
            autoFocusHandler.sendMessageDelayed(message, 1500L);
            // Clearing the handler makes each setHandler yield at most one message; later
            // callbacks only log.
            autoFocusHandler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
