package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The worker the log service (com.comm.log.LogService) starts: flush() sends the log entries the
 * collector holds now, without waiting for its batch to fill, through the uploader (one upload at
 * a time); the collector lets go of what was sent.
 */
public class LogUploadWorker {
    public final Context context;

    public LogUploadWorker(Context context) {
        this.context = context;
    }

    public void flush(Context context) {
        LogCollector collector = LogCollector.getInstance();
        if (collector.logs == null || collector.logs.isEmpty()) {
            return;
        }
        if (LogUploader.getInstance().tryUpload(new ArrayList<>(collector.logs))) {
            collector.logs.clear();
        }
    }
}
