/*
 * Downloads one HTTP resource into directory/fileName on whatever thread runs it, reporting to a
 * DownloadCallback. run first rejects a missing network, empty arguments or a URL not starting
 * with "http". Otherwise it replaces any existing file and streams a GET response into it in 8 KB
 * chunks. Progress is reported in whole percent, then success, then onFinish. Failures, meaning a
 * non-200 status or an exception, are reported after onFinish.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.wellatra.livestreamingsdk.beauty.HttpStatusException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask implements Runnable {

    public Context context;
    public DownloadCallback callback;
    public String url;
    public String directory;
    public String fileName;
    /**
     * When false, the content length is never read and only 0 and 100 are sent as progress.
     */
    public boolean reportProgress;

    /**
     * Only advanced inside the progress branch, so it stays 0 when reportProgress is off or the
     * length is unknown.
     */
    public long downloadedBytes;
    public long totalBytes;

    public FileDownloadTask(Context context, String url, String directory, String fileName, DownloadCallback callback, boolean reportProgress) {
        this.context = context;
        this.url = url;
        this.directory = directory;
        this.fileName = fileName;
        this.callback = callback;
        this.reportProgress = reportProgress;
    }

    /**
     * Reports failure with no file and then drops the callback, so later calls on this task can no
     * longer reach it.
     */
    public final void notifyError(Exception e) {
        if (null != callback) {
            callback.onDownloadFailed(null, e);
        }
        callback = null;
    }

    @Override
    public void run() {
        if (!NetworkUtils.isNetworkAvailable(context) || TextUtils.isEmpty(url) || TextUtils.isEmpty(directory) || TextUtils.isEmpty(fileName) || !url.startsWith("http")) {
            notifyError(null);
            return;
        }
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (dir.isFile()) {
            if (null != callback) {
                callback.onDownloadFailed(dir, null);
                return;
            }
        }
        File downloadFile = new File(directory + File.separator + fileName);
        InputStream is = null;
        HttpURLConnection httpConn = null;
        FileOutputStream fos = null;
        Exception exception_running = null;
        boolean success = false;
        try {
            if (downloadFile.exists()) {
                // Any earlier download at the same path is discarded, so the file only ever holds
                // this response's bytes.
                downloadFile.delete();
            }
            downloadFile.createNewFile();
            URL url_from = new URL(url);
            httpConn = (HttpURLConnection) url_from.openConnection();
            httpConn.setConnectTimeout(30 * 1000);
            httpConn.setReadTimeout(30 * 1000);
            httpConn.setDoInput(true);
            httpConn.setRequestMethod("GET");
            int respCode = httpConn.getResponseCode();
            // Only status 200 counts as success; other codes, redirects included, become an
            // HttpStatusException.
            success = httpConn.getResponseCode() == 200;
            if (!success) {
                exception_running = new HttpStatusException("http status got exception. code = " + respCode);
            } else {
                if (reportProgress) {
                    // getContentLength returns -1 when the length is unknown, and the totalBytes >
                    // 0 check below then disables percentage updates.
                    totalBytes = httpConn.getContentLength();
                }
                is = httpConn.getInputStream();
                byte[] buffer = new byte[8 * 1024];
                fos = new FileOutputStream(downloadFile);
                downloadedBytes = 0;
                callback.onProgress(0);
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    if (reportProgress && totalBytes > 0) {
                        // Progress is sent only when the integer percent changes; e.g. totalBytes
                        // 20000: 8192 bytes gives 40, another 8192 gives 16384*100/20000 = 81, so
                        // 81 is sent.
                        int bef = (int) (downloadedBytes * 100 / totalBytes);
                        downloadedBytes += len;
                        int aft = (int) (downloadedBytes * 100 / totalBytes);
                        if (bef != aft) {
                            if (null != callback) {
                                callback.onProgress(aft);
                            }
                        }
                    }
                }
                fos.flush();
                if (null != callback) {
                    // 100 is sent unconditionally at the end, which also covers downloads whose
                    // length was unknown.
                    callback.onProgress(100);
                    callback.onDownloadSuccess(downloadFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exception_running = e;
        } finally {
            try {
                if (null != fos) {
                    fos.close();
                }
                if (null != is) {
                    is.close();
                }
                if (null != httpConn) {
                    httpConn.disconnect();
                }
                // onFinish runs on every path past the early returns, and before onDownloadFailed.
                callback.onFinish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Failure is reported after onFinish, with the partial file and the cause.
        if (!success || null != exception_running) {
            callback.onDownloadFailed(downloadFile, exception_running);
        }
    }
}
