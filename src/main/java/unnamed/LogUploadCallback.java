package unnamed;

import com.wellatra.livemanagernew.activity.setting.AppInfoActivity;

import java.io.File;

/**
 * The live log's next step once the log file is written: the app-info page uploads it through its
 * media picker, whose callback (the page) registers the uploaded file; a failed write fails the
 * upload.
 */
public class LogUploadCallback {
    public final AppInfoActivity activity;

    public LogUploadCallback(AppInfoActivity activity) {
        this.activity = activity;
    }

    public void onLogWritten(File logFile) {
        activity.immersionBar.uploadCommon(logFile);
    }

    public void onFailed() {
        activity.onUploadFailed();
    }
}
