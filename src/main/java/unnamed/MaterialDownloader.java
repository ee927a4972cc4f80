/*
 * Downloads one zip archive from a URL into an app storage folder, unzips it beside the archive
 * and reports progress, success or error to a MaterialCallback. download refuses any call while
 * the downloading flag is set. It builds a DownloadCallback that talks to the stored callback and
 * submits a FileDownloadTask to a thread pool created on demand. onFinish shuts that pool down and
 * clears the flag, so the next download gets a fresh pool.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.livestreamingsdk.R;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MaterialDownloader {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * One more thread than there are cores: 8 cores give 9 threads, and the pool stays at that
     * size.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    public Context context;
    public String fileName;
    public String downloadUrl;
    public boolean downloading;

    public MaterialCallback callback;
    public DownloadExecutor executor;

    public MaterialDownloader(Context context, String fileName, String downloadUrl) {
        this.context = context;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.downloading = false;
    }

    public synchronized ThreadPoolExecutor getExecutor() {
        // Synchronized on this instance, the same lock onFinish takes to shut the pool down, so
        // creation and shutdown don't interleave.
        if (executor == null || executor.isShutdown()) {
            executor = new DownloadExecutor(CORE_POOL_SIZE);
        }
        return executor;
    }

    public void download(@Nullable MaterialCallback callback) {
        if (callback == null || TextUtils.isEmpty(downloadUrl) || downloading) {
            return;
        }
        // The flag is cleared in onFinish or before an early return, so every path must clear it
        // for later calls to work.
        this.downloading = true;
        this.callback = callback;
        callback.showProgress(0);
        DownloadCallback downloadCallback = new DownloadCallback() {

            @Override
            public void onDownloadSuccess(@NonNull File file) {
                // The unzip folder name is the archive path cut at ".zip": /dir/name.zip gives
                // /dir/name.
                File outDirFile = new File(file.toString().substring(0, file.toString().indexOf(".zip")));

                //解压目标文件夹存在，清空里面所有文件
                if (outDirFile.exists() && outDirFile.isDirectory()) {
                    File[] files = outDirFile.listFiles();
                    if (files != null) {
                        // Only direct children are deleted, and File.delete does not remove a
                        // non-empty subfolder.
                        for (File f : files) {
                            f.delete();
                        }
                    }
                }

                // Extracts into the archive's parent folder. An empty returned name means failure,
                // and the archive is then kept.
                String unzipFileName = ZipUtils.unzip(file.getPath(), file.getParentFile().getPath());
                if (TextUtils.isEmpty(unzipFileName)) {
                    MaterialDownloader.this.callback.showError(context.getString(R.string.video_material_download_progress_material_unzip_failed));
                    clearCallback();
                    return;
                }
                file.delete();
                MaterialDownloader.this.callback.showSuccess(unzipFileName);
                clearCallback();
            }

            @Override
            public void onDownloadFailed(File targetFile, Exception e) {
                MaterialDownloader.this.callback.showError(context.getString(R.string.video_material_download_progress_download_failed));
                clearCallback();
            }

            @Override
            public void onProgress(int progress) {
                MaterialDownloader.this.callback.showProgress(progress);
            }

            @Override
            public void onFinish() {
                synchronized (MaterialDownloader.this) {
                    if (executor != null) {
                        executor.shutdown();
                    }
                }
                MaterialDownloader.this.downloading = false;
            }
        };
        File dir = NetworkUtils.getStorageDir(context, "cameraVideoAnimal");
        // A null folder, or one whose name starts with "null", is reported as lack of storage
        // space.
        if (dir == null || dir.getName().startsWith("null")) {
            this.callback.showError(context.getString(R.string.video_material_download_progress_no_enough_storage_space));
            clearCallback();
            this.downloading = false;
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        getExecutor().execute(new FileDownloadTask(context, downloadUrl, dir.getPath(), fileName + ".zip", downloadCallback, true));
    }

    public void clearCallback() {
        this.callback = null;
    }

    public static class DownloadExecutor extends ThreadPoolExecutor {
        @TargetApi(9)
        public DownloadExecutor(int corePoolSize) {
            // Equal core and max sizes with zero keep-alive give a fixed pool. The queue is
            // unbounded, so the discard policy only runs once the pool is shut down, and there it
            // drops the task silently.
            super(corePoolSize, // core pool size
                    corePoolSize,  // Max thread pool size
                    0L, TimeUnit.MILLISECONDS, // Keep-alive time
                    new LinkedBlockingDeque<Runnable>(), // Thread pool's work queue
                    java.util.concurrent.Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
        }
    }
}
