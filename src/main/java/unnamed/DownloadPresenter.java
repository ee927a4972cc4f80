/*
 * Starts a download through a PackageDownloaderImpl model and passes each response body to the
 * view consumer. The request runs on the IO scheduler from RxSchedulers, and results are observed
 * on the Android main thread, so consume is called there. cancel goes straight to the model.
 */
package unnamed;

import okhttp3.ResponseBody;
import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DownloadPresenter extends PresenterBase {

    public ResponseBodyConsumer view;
    public PackageDownloader model;

    public DownloadPresenter(ResponseBodyConsumer view) {
        this.view = view;
        this.model = new PackageDownloaderImpl();
    }

    public void download(final String fileUrl) {
        model.download(fileUrl).subscribeOn(RxSchedulers.getIoScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseBody>() {

            @Override
            public void onNext(ResponseBody responseBody) {
                view.consume(responseBody);
            }

            @Override
            public void onSubscribe(Subscription subscription) {
                // Asks for an unbounded number of items, so the source can emit without waiting
                // for further requests.
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    public void cancel() {
        model.cancelDownload();
    }

}
