/*
 * Serializes terminal signals to a consumer with a work-in-progress counter and an
 * AtomicThrowable. Only a caller that raises wip from 0 delivers the signal itself, and later
 * callers just raise the count. An emitter that sees a raised count when it finishes performs the
 * termination for them.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Observer;
import org.reactivestreams.Subscriber;

public final class DrainHelper {

    /**
     * 无其它处理中时，结束观察者
     * @param observer 观察者
     * @param wip 正在处理的数量
     * @param errors 收集的异常
     */
    public static void drainObserver(Observer<?> observer, AtomicInteger wip, AtomicThrowable errors){
        // getAndIncrement returns 0 only for the first caller, and tryTerminateConsumer then sends
        // onError with the collected error, or onComplete if there is none.
        if(wip.getAndIncrement() == 0){
            errors.tryTerminateConsumer(observer);
        }
    }

    public static void drainFlowable(Subscriber<?> subscriber, AtomicInteger wip, AtomicThrowable errors){
        if(wip.getAndIncrement() == 0){
            errors.tryTerminateConsumer(subscriber);
        }
    }

    public static void errorAndDrainObserver(Observer<?> observer, Throwable throwable, AtomicInteger wip, AtomicThrowable errors){
        // When the container has already terminated, tryAddThrowableOrReport returns false and
        // reports the error globally, and nothing is drained.
        if(errors.tryAddThrowableOrReport(throwable)){
            if(wip.getAndIncrement() == 0){
                errors.tryTerminateConsumer(observer);
            }
        }
    }

    public static void errorAndDrainFlowable(Subscriber<?> subscriber, Throwable throwable, AtomicInteger wip, AtomicThrowable errors){
        if(errors.tryAddThrowableOrReport(throwable)){
            if(wip.getAndIncrement() == 0){
                errors.tryTerminateConsumer(subscriber);
            }
        }
    }

    /**
     * 没有其它处理中时，发送onNext；期间有结束或异常时再结束观察者
     */

    public static <T> void emitNextAndDrainObserver(Observer<? super T> observer, T t, AtomicInteger wip, AtomicThrowable errors){
        // Checking get() first skips the CAS when busy, and in that case the item is not
        // delivered.
        if(wip.get() == 0 && wip.compareAndSet(0, 1)){
            observer.onNext(t);
            // Example: emitter sets wip to 1 and a concurrent drain raises it to 2, then
            // decrementAndGet gives 1, so the emitter terminates.
            if(wip.decrementAndGet() != 0){
                errors.tryTerminateConsumer(observer);
            }
        }
    }

    /**
     * Returns true only when the item was delivered and no termination request arrived meanwhile.
     */
    public static <T> boolean emitNextAndDrainFlowable(Subscriber<? super T> observer, T t, AtomicInteger wip, AtomicThrowable errors){
        if(wip.get() == 0 && wip.compareAndSet(0, 1)){
            observer.onNext(t);
            if(wip.decrementAndGet() == 0){
                return true;
            }else{
                errors.tryTerminateConsumer(observer);
            }
        }
        return false;
    }
}
