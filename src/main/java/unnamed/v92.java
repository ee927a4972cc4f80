/*
 * Applies an operator to an upstream source. On each subscription, c.a turns the downstream
 * observer into an upstream observer, which is then subscribed to source. Items and events
 * therefore reach the downstream observer only through what c.a returns.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.plugins.RxJavaPlugins;

public final class v92<R, T> extends AbstractObservableWithUpstream<T, R> {
    public final ObservableOperator<? extends R, ? super T> c;

    public v92(ObservableSource<T> source, ObservableOperator<? extends R, ? super T> c) {
        super(source);
        this.c = c;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        Observer observer1;
        try {
            // A null observer from c.a becomes a NullPointerException naming the operator.
            observer1 = ObjectHelper.requireNonNull(c.a(observer), "Operator " + c + " returned a null Observer");
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException, whether thrown by c.a or raised by the null check, is
            // rethrown as is.
            throw nullPointerException;
        } catch (Throwable throwable) {
            // Fatal errors are rethrown by throwIfFatal. Any other failure goes to RxJavaPlugins.s
            // and is then rethrown as the cause of a NullPointerException, because
            // NullPointerException is the only type this method throws.
            Exceptions.throwIfFatal(throwable);
            RxJavaPlugins.s(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }

        source.subscribe(observer1);
    }
}
