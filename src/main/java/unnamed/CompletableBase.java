/*
 * Base for completable sources. subscribe() routes the observer through RxJavaPlugins.onSubscribe,
 * rejects a null result, and then hands it to the subclass's subscribeActual. A
 * NullPointerException passes through unchanged. Any other non-fatal throwable is reported to
 * RxJavaPlugins.onError and rethrown as a NullPointerException.
 */
package unnamed;

import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class CompletableBase implements CompletableSource {
    @SchedulerSupport(SchedulerSupport.NONE)
    @Override
    public final void subscribe(SubscriptionObserver observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            observer = RxJavaPlugins.onSubscribe(this, observer);
            ObjectHelper.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null CompletableObserver. Please check the handler provided to RxJavaPlugins.setOnCompletableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // NOPE, let it through
            throw ex;
        } catch (Throwable ex) {
            // Fatal errors are rethrown here and never reach the error hook. Other errors go to
            // onError and then leave as a NullPointerException built by npeFrom, with the original
            // set as its cause.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            throw npeFrom(ex);
        }
    }

    public static NullPointerException npeFrom(Throwable error) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(error);
        return npe;
    }

    public abstract void subscribeActual(SubscriptionObserver observer);
}
