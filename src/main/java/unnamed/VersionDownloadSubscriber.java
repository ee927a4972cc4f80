/*
 * Bridges an OkHttp response-body stream into a FlowableEmitter. It requests without limit and
 * forwards each body, error and completion to the emitter. While the download runs, it keeps its
 * Subscription in the repository's table under key, and it removes that entry on completion.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

import okhttp3.ResponseBody;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.core.FlowableEmitter;
import org.reactivestreams.Subscriber;

public class VersionDownloadSubscriber implements Subscriber<ResponseBody> {

    public final VersionRepository model;
    public final String key;
    public final FlowableEmitter subject;

    public VersionDownloadSubscriber(VersionRepository model, String key, FlowableEmitter subject) {
        this.model = model;
        this.key = key;
        this.subject = subject;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Logger3.d("VersionModel", "download onNext");
        subject.onNext(responseBody);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
        VersionRepository.getSubscriptions(model)
                .remove(key);
        Logger3.d("VersionModel", "download onComplete");
    }

    @Override
    public void onSubscribe(@NonNull Subscription s) {
        // The unbounded request means the source is never throttled; storing the subscription
        // keeps it reachable by key.
        s.request(Long.MAX_VALUE);
        VersionRepository.getSubscriptions(model)
                .put(key, s);
    }

}
