/*
 * The target name and directory are worked out on the caller's thread. The new thread then streams
 * the response into a .part file and renames it to the final name only after the whole body is
 * written, so an unfinished file never carries the final name. The callbacks come in order:
 * onStart, then any onProgress, then onSuccess or onFail.
 */
package unnamed;

import com.wellatra.livestreamingsdk.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads a file into the external cache under the name SignUtils.toFileName gives its url (the
 * name FileOpenHelper looks for), on a thread of its own; the callbacks come from that thread.
 */
public class Downloader {

    public interface DownloadCallback {
        void onStart();

        void onProgress(int percent);

        void onSuccess(String path);

        /**
         * @param tag the url that failed
         */
        void onFail(String tag);
    }

    /**
     * A malformed url throws here, before any thread starts or any callback runs.
     */
    public static void download(String url, DownloadCallback callback) throws MalformedURLException {
        URL target = new URL(url);
        File dir = BaseApplication.getInstance().getExternalCacheDir() != null
                ? BaseApplication.getInstance().getExternalCacheDir() : BaseApplication.getInstance().getCacheDir();
        File file = new File(dir, SignUtils.toFileName(url));
        new Thread(() -> {
            callback.onStart();
            File part = new File(dir, file.getName() + ".part");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) target.openConnection();
                // Any status other than 200 fails before the part file is created.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    callback.onFail(url);
                    return;
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress is reported only when the server sends a length; for example,
                        // 4096 of 16384 bytes gives 25. It is sent after every buffer, so the same
                        // percent can repeat.
                        if (total > 0) {
                            callback.onProgress((int) (done * 100 / total));
                        }
                    }
                }
                // A failed rename is reported through onFail instead of onSuccess.
                if (!part.renameTo(file)) {
                    callback.onFail(url);
                    return;
                }
                callback.onSuccess(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the partial file is removed before onFail is called.
                part.delete();
                callback.onFail(url);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "downloader").start();
    }
}
