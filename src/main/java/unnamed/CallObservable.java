/*
 * Wraps a Retrofit Call as an Observable that emits the single Response and then completes, or
 * else emits the failure. Each subscriber gets its own clone of the call. A CallEmitter serves
 * both as the subscriber's disposable and as the enqueue callback, so disposing cancels the call.
 * Callbacks that arrive after cancellation emit nothing.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> originalCall;

    public CallObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }


    @Override
    public void subscribeActual(StreamObserver<? super Response<T>> observer) {
        // Since Call is a one-shot type, clone it for each new observer.
        Call<T> call = originalCall.clone();
        CallObservable.CallEmitter<T> emitter = new CallObservable.CallEmitter<T>(call, observer);
        // onSubscribe comes before enqueue so that the observer can dispose before any callback
        // runs.
        observer.onSubscribe(emitter);
        call.enqueue(emitter);
    }


    public static final class CallEmitter<T> implements DisposableHandle, Callback<T> {
        public final Call<?> call;
        public final StreamObserver<? super Response<T>> emitter;
        /**
         * Set once onNext has returned and the call is still live, just before onComplete, so that
         * a throw after that point is not turned into a second terminal onError.
         */
        public boolean emitted = false;


        public CallEmitter(Call<?> call, StreamObserver<? super Response<T>> emitter) {
            this.call = call;
            this.emitter = emitter;
        }


        @Override
        public void dispose() {
            call.cancel();
        }


        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }


        @Override
        public void onFailure(Call<T> c, Throwable error) {
            Throwable throwable = error;
            if (c.isCanceled()) {
                return;
            }
            try {
                emitter.onError(throwable);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // A throwing onError is not retried: fatal errors are rethrown, and others go to
                // RxJavaPlugins joined with the original failure.
                RxJavaPlugins.onError(new CompositeException(throwable, t));
            }
        }


        @Override
        public void onResponse(Call<T> c, Response<T> response) {
            if (c.isCanceled()) {
                return;
            }
            try {
                emitter.onNext(response);

                // A dispose during onNext cancels the call, and onComplete is then skipped.
                if (!c.isCanceled()) {
                    emitted = true;
                    emitter.onComplete();
                }
            } catch (Throwable t) {
                if (emitted) {
                    RxJavaPlugins.onError(t);
                } else if (!c.isCanceled()) {
                    try {
                        emitter.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }
    }
}
