/*
 * Wraps an upload callback and re-posts its failure, progress and success events to the main
 * looper, so callers receive them on the UI thread whichever thread reports them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.wellatra.media.resp.FileInfoResp;

public final class MainThreadUploadCallback implements UploadCallback2 {

    public UploadCallback2 callback;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadUploadCallback(UploadCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(String msg, String errorCode) {
        if (hasCallback()) {
            mainHandler.post(() -> callback.onFailure(msg, errorCode));
        }
    }

    @Override
    public void onProgress(long count, long total, int progress) {
        if (hasCallback()) {
            mainHandler.post(() -> callback.onProgress(count, total, progress));
        }
    }

    @Override
    public void onSuccess(FileInfoResp fileInfoResp) {
        if (hasCallback()) {
            mainHandler.post(() -> callback.onSuccess(fileInfoResp));
        }
    }

    /**
     * With no wrapped callback, logs a notice and returns false, so the event is dropped instead
     * of posting a call on null.
     */
    public final boolean hasCallback() {
        if (callback == null) {
            MCLog.info("调用方未设置回调！");
        }
        return callback != null;
    }
}
