/*
 * Uploads batches of log entries through LogUploadService, one upload at a time. A process-wide
 * instance holds a buffer of at most 50 entries and a SenderLock. tryUpload refuses while the lock
 * is held; otherwise it locks and calls doUpload. The callback clears the buffer and releases the
 * lock only on success or on the final failure, and success hands the returned configuration to
 * ConfigChecker.
 */
package unnamed;

import com.wellatra.remote.log.MaxSizeList;
import com.wellatra.remote.log.bean.ConfigCheckBean;
import com.wellatra.remote.log.bean.LogBean;

import java.util.ArrayList;

public class LogUploader {
    /**
     * Shared buffer of pending entries, capped at 50 by MaxSizeList and cleared after each
     * finished upload.
     */
    private MaxSizeList<LogBean> logs = new MaxSizeList<>(50);

    public static volatile LogUploader instance;
    private SenderLock blockState = new SenderLock();
    private LogUploadService dataStore = new LogUploadService();

    public static LogUploader getInstance() {
        if (instance == null) {
            synchronized (LogUploader.class) {
                if (instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        // Re-creates the lock and the buffer if they were nulled, so the returned instance has
        // both fields set.
        if (instance.blockState == null) {
            LogUploader.instance.blockState = new SenderLock();
        }
        if (instance.logs == null) {
            LogUploader.instance.logs = new MaxSizeList<>(50);
        }
        return instance;
    }

    public boolean tryUpload(ArrayList<LogBean> list) {
        if (blockState.isLocked()) {
            RemoteLogger.logRemote("Sender","发送者被block");
            return false;
        }
        // The lock is taken before doUpload and released only inside its callback; calling
        // doUpload directly bypasses this guard.
        blockState.lock();
        doUpload(list);
        return true;
    }

    public void doUpload(ArrayList<LogBean> list) {
        if (logs == null) {
            logs = new MaxSizeList<>(50);
        }
        RemoteLogger.logRemote("Sender","上传：" + "size" + list.size() + ";list:" + list.toString());
        // New entries are appended to whatever is still buffered, so one batch may carry earlier
        // entries too.
        logs.addAll(list);
        dataStore.upload(logs, new ApiCallback<ConfigCheckBean>() {
            // The retry counter lives in this callback instance, and the same instance is passed
            // to every resend, so the count carries across attempts.
            int retryCount = 0;

            @Override
            public void onFailure(String errorCode, String error) {
                super.onFailure(errorCode, error);
                RemoteLogger.logRemote("onFailed","failed reason:" + errorCode);
                // retryCount starts at 0, so the first two failures trigger resends, and the third
                // failure drops the buffer and frees the lock.
                if (retryCount >= 2) {
                    RemoteLogger.logRemote("onFailed","超过3次");
                    logs.clear();
                    blockState.unlock();
                    RemoteLogger.logRemote("onFailed","发送者清除数据");
                } else {
                    retryCount++;
                    // Resends the whole current buffer, including any entries added since the
                    // first attempt.
                    dataStore.upload(logs, this);
                }
            }

            @Override
            public void onSuccess(ConfigCheckBean obj) {
                RemoteLogger.logRemote("onSuccess","success upload list:" + logs.toString());
                RemoteLogger.logRemote("onSuccess","配置信息:" + obj.toString());
                logs.clear();
                blockState.unlock();
                RemoteLogger.logRemote("onSuccess","发送者清除数据");
                ConfigChecker.getInstance().setConfigBean(obj);
            }
        });
    }
}
