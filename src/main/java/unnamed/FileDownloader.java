/*
 * Downloads a URL with Retrofit on a single-thread executor and streams the body into a file in
 * the app cache directory, reporting start, progress, success or error through DownloadCallback.
 * download() splits the URL into a base and a path and enqueues a streaming GET. On a response it
 * builds the target path and calls saveResponse, which checks the HTTP result before writeStream
 * copies the bytes in BUFFER_SIZE chunks. The callbacks run on the executor thread, not the main
 * thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.wellatra.base.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/****************
 *
 * 文件下载工具类
 *
 ****************/
public class FileDownloader {
    /**
     * Size of each read and write in writeStream. It is public and not final, so a new value
     * applies to later copies.
     */
    public static int BUFFER_SIZE = 8 * 1024; // 8KB
    public static void saveResponse(final String filePath,
                                     Response response, DownloadCallback downloadCallback) {
        saveResponseBody(filePath, response, downloadCallback);
    }
    public static void download(final String url, final DownloadCallback downloadCallback)
            throws MalformedURLException {

        // The base URL is the protocol, "://", the host, and ":port" only when getPort() is not
        // -1. getFile() keeps the path together with any query string, and that becomes the
        // relative URL passed to fetchFile.
        URL downloadUrl = new URL(url);
        String baseUrl = downloadUrl.getProtocol() + "://" + downloadUrl.getHost()
                + (downloadUrl.getPort() != -1 ? ":" + downloadUrl.getPort() : "");
        String fileName = downloadUrl.getFile();
        // A new executor is created for each download. Both callbacks shut it down, and its thread
        // ends once the running callback returns.
        final ExecutorService service = Executors.newSingleThreadExecutor();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(service)
                .build();

        DownloadService downloadService = retrofit.create(DownloadService.class);

        Call<ResponseBody> call = downloadService.fetchFile(fileName);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // shutdown does not interrupt the current task, so the file is still written on
                // this thread after the call.
                service.shutdown();
                File cacheDir = BaseApplication.getInstance().getExternalCacheDir();
                // Uses the external cache directory when getExternalCacheDir returns one, and the
                // internal cache directory otherwise.
                String filePath = (cacheDir != null ? cacheDir : BaseApplication.getInstance().getCacheDir()).getAbsolutePath();
                if (!filePath.endsWith("/")) {
                    filePath += "/";
                }
                // The file name comes from FileNameUtils.fromUrl on the full original URL, with
                // .html appended whatever the content type.
                filePath += FileNameUtils.fromUrl(url) + ".html";
                saveResponse(filePath, response, downloadCallback);
            }
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                service.shutdown();
                downloadCallback.onError("网络错误～");
            }
        });
    }
    public interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> fetchFile(@Url String fileUrl);
    }
    public static void writeStream(File file, InputStream is, long maxLength,
                                    DownloadCallback downloadCallback) {
        downloadCallback.onStart();
        if (!file.exists()) {
            // mkdir creates only the last directory level. If createNewFile then fails, onError is
            // sent and nothing is written.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdir();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                downloadCallback.onError("createNewFile IOException");
                return;
            }
        }
        long curLength = 0L;
        OutputStream os = null;
        try {
            // FileOutputStream without append truncates an existing file, so a new download to the
            // same path replaces the old content.
            os = new BufferedOutputStream(new FileOutputStream(file));
            byte buff[] = new byte[BUFFER_SIZE];
            int len;
            while ((len = is.read(buff, 0, BUFFER_SIZE)) != -1) {
                os.write(buff, 0, len);
                curLength += len;
                // Progress is a whole percent. For example, 4096 of 16384 bytes gives
                // 4096*100/16384 = 25. When the length is unknown (-1) or 0, progress stays 0. The
                // long arithmetic keeps curLength*100 from overflowing an int.
                int progress = maxLength > 0 ? (int) (curLength * 100L / maxLength) : 0;
                downloadCallback.onProgress(progress);
            }
            // Sent only when the loop reaches end of stream. An IOException partway through sends
            // onError instead and leaves a partial file behind.
            downloadCallback.onSuccess(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            downloadCallback.onError("IOException");
        } finally {
            // Both streams are closed on every path, and failures while closing are only printed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static void saveResponseBody(String destinationPath,
                                         Response<ResponseBody> response, DownloadCallback downloadCallback) {
        File file = new File(destinationPath);
        // A non-2xx status or a missing body sends onError with a message such as "HTTP 404" and
        // writes no file; onStart is not sent in this case.
        if (!response.isSuccessful() || response.body() == null) {
            downloadCallback.onError("HTTP " + response.code());
            return;
        }
        InputStream is = response.body().byteStream();
        // contentLength is -1 when the server gives no length, and writeStream then reports
        // progress as 0.
        long maxLength = response.body().contentLength();
        writeStream(file, is, maxLength, downloadCallback);
    }

    public interface DownloadCallback {
        void onStart();
        void onError(String error);
        void onSuccess(String filePath);
        void onProgress(int progress);
    }
}
