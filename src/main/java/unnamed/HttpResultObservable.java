/*
 * Adapts an Observable of Retrofit responses into one of Result values. Each successful response,
 * with status 200–299, is wrapped with Result.response and passed on, while completion and
 * subscription pass straight through. Upstream errors reach the subscriber as RxNetworkException,
 * which carries the original error, its message and the call.
 */
package unnamed;

import com.wellatra.library.groups.rxnetwork.exception.RxNetworkException;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 将Response包装为Result，非成功响应抛出HttpException
 * </pre>
 */

public class HttpResultObservable<R> extends Observable<Result<R>> {
    public final Observable<Response<R>> upstream;
    public final Call<R> call;

    public HttpResultObservable(Observable<Response<R>> upstream, Call<R> call) {
        this.upstream = upstream;
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Result<R>> observer) {
        // Each subscription subscribes to upstream again, with a new observer bound to the same
        // call.
        upstream.subscribe(new HttpResultObserver<>(observer, call));
    }

    public static class HttpResultObserver<R> implements Observer<Response<R>> {

        public final Observer<? super Result<R>> downstream;
        public final Call<R> call;

        public HttpResultObserver(Observer<? super Result<R>> observer, Call<R> call) {
            this.downstream = observer;
            this.call = call;
        }

        @Override
        public void onNext(Response<R> response) {
            // A non-success response is not sent to downstream.onError; instead, HttpException is
            // thrown out of onNext.
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            downstream.onNext(Result.response(response));
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // The wrapper keeps the Call, so error handling can see which request failed.
            downstream.onError(new RxNetworkException(t.getMessage(), t, call));
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }

}
