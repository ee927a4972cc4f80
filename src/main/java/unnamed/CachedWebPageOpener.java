/*
 * Opens a URL in WebViewActivity from a cached HTML copy, downloading the page first when no copy
 * exists. The cache file name is the digest of the URL, so later calls for the same URL reuse the
 * file. Download callbacks show and hide the loading indicator and, on success, open the
 * downloaded file on the UI thread.
 */
package unnamed;

import com.wellatra.base.BaseApplication;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;

import java.io.File;
import java.net.MalformedURLException;

public class CachedWebPageOpener {

    public static void openWebPage(final MvpBaseActivity activity, final String url, final String title) {

        File cacheDir = BaseApplication.getInstance().getExternalCacheDir();
        // Uses external cache storage and falls back to internal cache when the external directory
        // is null.
        String cacheDirPath = (cacheDir != null ? cacheDir : BaseApplication.getInstance().getCacheDir()).getAbsolutePath();
        if (!cacheDirPath.endsWith("/")) cacheDirPath += "/";
        // Example: cache dir /c and URL digest d give /c/d.html; the slash is added above so the
        // name is not joined straight onto the directory.
        final String htmlFilePath = cacheDirPath + DigestUtil.digest(url) + ".html";
        File htmlFile = new File(htmlFilePath);
        if (htmlFile.exists()) {
            WebViewActivity.startWebView(activity, title, "file://" + htmlFilePath, true);
        } else {
            try {
                FileDownloader.download(url, new FileDownloader.DownloadCallback() {
                    @Override
                    public void onStart() {
                        // Each callback first checks whether the activity is finishing, because
                        // the download can end after it has closed.
                        if (activity.isFinishing()) return;
                        activity.runOnUiThread(activity::showLoading);
                    }

                    @Override
                    public void onProgress(int progress) {
                        LiveLogger.log("\u534f\u8bae\u4e0b\u8f7d\u8fdb\u5ea6\uff1a" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        LiveLogger.log("文件路径：" + filePath);
                        if (activity.isFinishing()) return;
                        activity.runOnUiThread(() -> {
                            activity.hideLoading();
                            // Opens the path the downloader reports rather than htmlFilePath.
                            WebViewActivity.startWebView(activity, title, "file://" + filePath, true);
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (activity.isFinishing()) return;
                        activity.runOnUiThread(activity::hideLoading);
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }
}
