/*
 * Turns a Retrofit Call into an Observable that emits the raw Response once and completes,
 * executing the call synchronously on the subscribing thread. Disposing the subscription cancels
 * the call being executed, and isDisposed reflects that call's cancelled state.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class RetrofitCallObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public RetrofitCallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Call is one-shot, so clone it for each new observer.
        Call<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);

        boolean terminated = false;
        try {
            Response<T> response = call.execute();
            // Disposal is checked before each signal so that a cancelled subscription receives
            // nothing further.
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }

            if (!disposable.isDisposed()) {
                terminated = true;
                observer.onComplete();
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // An exception thrown by onComplete cannot go to the observer after termination, so it
            // is routed to the global RxJavaPlugins handler; an exception from onNext lands here
            // too and is delivered through onError.
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }

        }
    }


    public static final class CallDisposable implements Disposable {
        public final Call<?> call;

        public CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.call.isCanceled();
        }
    }
}
