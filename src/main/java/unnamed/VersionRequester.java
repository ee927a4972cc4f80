/*
 * Fetches the latest mini-program package version and downloads packages in the background through
 * VersionRepository, passing the results to a HybridUpdateCallback.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 请求小程序包的最新版本并下载包，结果交给 HybridUpdateCallback（主线程）
 */
public class VersionRequester {

    public HybridUpdateCallback callback;
    public VersionRepository repository = new VersionRepository();
    public String downloadingUrl;
    public Disposable request;

    public VersionRequester(HybridUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * 版本服务的地址由主机设置给出（ApiUrls.value）；没有时用 SDK 配置的发布地址
     */
    public void requestVersion(Map<String, Object> params) {
        // Falls back to SharedState.value only while no address is set, so an address set earlier
        // is kept.
        if (ApiUrls.value == null) {
            ApiUrls.value = SharedState.value;
        }
        // The subscription is kept in request. Version results are delivered on the main thread;
        // errors are only logged.
        request = repository.getVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onVersion, e -> Log.e("VersionRequester", "requestVersion " + e));
    }

    public void download(String url) {
        downloadingUrl = url;
        // No observeOn is applied here, so onBody is not moved to the main thread the way
        // onVersion is.
        repository.downloadFile(url, url)
                .subscribeOn(Schedulers.io())
                .subscribe(callback::onBody, e -> Log.e("VersionRequester", "download " + e));
    }

    public void cancel() {
        // Only the most recent download URL is remembered, so only that download is cancelled; the
        // version request is left running.
        if (downloadingUrl != null) {
            repository.cancelDownload(downloadingUrl);
        }
    }
}
