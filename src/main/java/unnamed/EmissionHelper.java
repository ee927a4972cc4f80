/*
 * Funnels onNext, onError and onComplete calls from several threads onto one Observer. A shared
 * AtomicInteger acts as an emission counter and a shared AtomicThrowable collects errors, so every
 * caller for a given observer must pass the same two instances. A value is delivered only while
 * the counter is 0. A terminal signal that arrives during a delivery increments the counter, and
 * the delivering thread then emits that terminal event once onNext returns. The ToSubscriber and
 * ToObserver methods have identical bodies.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class EmissionHelper {
    private static final int NOT_EMITTING = 0;
    private static final int EMITTING = 1;

    public static <T> void emitNextToSubscriber(Observer<? super T> observer,
                                                T value,
                                                AtomicInteger wip,
                                                AtomicThrowable errors) {

        // The plain get skips the compareAndSet once wip is nonzero. After termination wip never
        // returns to 0, so later values are ignored, and a value offered while another is being
        // delivered is not delivered either.
        if (wip.get() == NOT_EMITTING && wip.compareAndSet(NOT_EMITTING, EMITTING)) {
            observer.onNext(value);
            // A nonzero result means an error or completion arrived during onNext. For example,
            // wip went 1→2 and is now 1, so this thread emits that terminal event.
            if (wip.decrementAndGet() != NOT_EMITTING) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void emitErrorToSubscriber(Observer<?> observer,
                                             Throwable throwable,
                                             AtomicInteger wip,
                                             AtomicThrowable errors) {

        // addThrowable fails once errors has been terminated, so a late error goes to the global
        // RxJavaPlugins handler instead of the observer.
        if (errors.addThrowable(throwable)) {
            // Only the caller that moves wip from 0 delivers the error; if an onNext is in flight,
            // its thread picks the error up after finishing.
            if (wip.getAndIncrement() == NOT_EMITTING) {
                observer.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    public static void emitCompleteToSubscriber(Observer<?> observer,
                                                AtomicInteger wip,
                                                AtomicThrowable errors) {

        // Completion can race an error. Whichever call moves wip from 0 runs terminate, and an
        // error already added is reported instead of onComplete.
        if (wip.getAndIncrement() == NOT_EMITTING) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }


    /**
     * Same steps as emitNextToSubscriber.
     */
    public static <T> void emitNextToObserver(Observer<? super T> observer,
                                                T value,
                                                AtomicInteger wip,
                                                AtomicThrowable errors) {

        if (wip.get() == NOT_EMITTING && wip.compareAndSet(NOT_EMITTING, EMITTING)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != NOT_EMITTING) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    /**
     * Same steps as emitErrorToSubscriber.
     */
    public static void emitErrorToObserver(Observer<?> observer,
                                             Throwable throwable,
                                             AtomicInteger wip,
                                             AtomicThrowable errors) {

        if (errors.addThrowable(throwable)) {
            if (wip.getAndIncrement() == NOT_EMITTING) {
                observer.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(throwable);
        }
    }

    /**
     * Same steps as emitCompleteToSubscriber.
     */
    public static void emitCompleteToObserver(Observer<?> observer,
                                                AtomicInteger wip,
                                                AtomicThrowable errors) {

        if (wip.getAndIncrement() == NOT_EMITTING) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }
}
