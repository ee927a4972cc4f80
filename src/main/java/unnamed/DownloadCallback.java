package unnamed;

import java.io.File;

/**
 * Events of one file download: progress in percent, the downloaded file, a failure (with the
 * target file when it is known), and the end of the download whatever its outcome.
 */
public interface DownloadCallback {
    void onDownloadSuccess(File file);

    void onDownloadFailed(File targetFile, Exception e);

    void onProgress(int progress);

    void onFinish();
}
