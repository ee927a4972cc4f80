package unnamed;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;

/**
 * 封装创建被观察者的通用方法
 *
 * @param <T> 被观察者发射出的数据
 */
public abstract class BaseMaybe<T> implements ValueSource<T> {

    @SchedulerSupport(SchedulerSupport.NONE)
    @Override
    public final void subscribe(ValueObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");

        // The hook may swap the observer, so the result is null-checked again.
        observer = RxJavaPlugins.onSubscribe(this, observer);
        ObjectHelper.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

        try {
            subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            Exceptions.report(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Implement this method to handle the incoming {@link ValueObserver}.
     *
     * @param observer the child subscriber instance
     */
    public abstract void subscribeActual(ValueObserver<? super T> observer);

    /**
     * Subscribes a blocking observer and returns the value it received.
     *
     * @return the value held by the blocking observer
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    public final T blockingGet() {
        BlockingValueObserver<T> observer = new BlockingValueObserver<T>();
        subscribe(observer);
        return observer.getValue();
    }
}
