/*
 * Adapts an Observable of Retrofit Responses into an Observable of their bodies. Each subscriber
 * gets a ResponseBodyObserver that passes successful bodies on and throws HttpException for other
 * status codes. Upstream errors are wrapped in RxNetworkException together with the Call, so the
 * failing request can be identified.
 */
package unnamed;

import com.wellatra.library.groups.rxnetwork.exception.RxNetworkException;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ResponseBodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> source;

    /**
     * Kept only to attach to errors; it is not executed here.
     */
    public final Call<T> call;

    public ResponseBodyObservable(Observable<Response<T>> upstream,Call<T> call){
        this.source = upstream;
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ResponseBodyObserver<>(observer,call));
    }

    public static class ResponseBodyObserver<R> implements Observer<Response<R>>{
        public final Observer<? super R> downstream;

        public final Call<R> call;

        public boolean terminated;

        public ResponseBodyObserver(Observer<? super R> observer,Call<R> call) {
            this.downstream = observer;
            this.call = call;
        }

        @Override
        public void onNext(Response<R> rResponse) {
            // isSuccessful covers status codes 200 to 299; any other code, e.g. 404, becomes an
            // HttpException built from the response.
            if (rResponse.isSuccessful()) {
                downstream.onNext(rResponse.body());
            } else {
                throw new HttpException(rResponse);
            }
        }

        @Override
        public void onComplete() {
            if (!terminated) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!terminated) {
                // The wrapper keeps the original message and cause.
                downstream.onError(new RxNetworkException(throwable.getMessage(), throwable, call));
            } else {
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            // The upstream Disposable is passed straight through, so disposing downstream disposes
            // the source.
            downstream.onSubscribe(disposable2);
        }
    }
}
