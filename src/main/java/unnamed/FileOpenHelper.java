/*
 * Opens a document given by URL in a web view screen, using a copy on disk when one exists. The
 * URL is turned into a file name inside the app cache directory. If no file is there, Downloader
 * fetches the URL, and its callbacks show and hide the activity's progress indicator and open the
 * path the download reports. Each UI action from a callback is posted to the UI thread and is
 * skipped once the activity is finishing.
 */
package unnamed;

import android.util.Log;

import com.webank.normal.thread.ThreadOperate;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.media.base.activity.WebViewActivity;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;

import java.io.File;
import java.net.MalformedURLException;

/**
 * 协议相关帮助类
 */
public class FileOpenHelper {

    public static void openFile(MvpBaseActivity activity, String url, String title) {
        // 协议文件路径
        String filePath = getFilePath(url);
        File file = new File(filePath);
        if (file.exists()) {
            // 直接打开协议
            WebViewActivity.startWebView(activity, title, "file://" + filePath, true);
        } else {
            try {
                Downloader.download(url, new Downloader.DownloadCallback() {
                    @Override
                    public void onFail(String tag) {
                        // The progress indicator is hidden on failure so it does not stay on
                        // screen, and the finishing check keeps a closing activity from being
                        // updated.
                        if (!activity.isFinishing()) {
                            ThreadOperate.runOnUiThread(() -> activity.hideProgress());
                        }
                    }

                    @Override
                    public void onProgress(int percent) {
                        Log.d("MineMsgActivity", "协议下载进度：" + percent + "%");
                    }

                    @Override
                    public void onSuccess(String path) {
                        Log.d("MineMsgActivity", "文件路径：" + path);
                        // 使用 webView 打开并显示协议内容
                        if (!activity.isFinishing()) {
                            ThreadOperate.runOnUiThread(() -> {
                                activity.hideProgress();
                                WebViewActivity.startWebView(activity, title, "file://" + path, true);
                            });
                        }
                    }

                    @Override
                    public void onStart() {
                        if (!activity.isFinishing()) {
                            ThreadOperate.runOnUiThread(() -> activity.showProgress());
                        }
                    }
                });
            } catch (MalformedURLException e) {
                // For a malformed URL nothing is opened; the exception is only printed.
                e.printStackTrace();
            }
        }
    }

    private static String getFilePath(String url) {
        // 文件路径
        File externalCacheDir = BaseApplication.getInstance().getExternalCacheDir();
        // Prefers the external cache directory and falls back to the internal cache when it is
        // null, as when external storage is not available.
        String filePath = (externalCacheDir != null
                ? externalCacheDir : BaseApplication.getInstance().getCacheDir()).getAbsolutePath();
        if (!filePath.endsWith("/")) {
            filePath = filePath + "/";
        }
        // 文件名
        filePath = filePath + SignUtils.toFileName(url);
        return filePath;
    }
}
