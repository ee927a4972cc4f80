/*
 * Serializes items and terminal signals from several threads to one consumer through a shared
 * work-in-progress counter and an AtomicThrowable. Only a thread that finds the counter at zero
 * delivers anything; emit holds it at one during onNext, and a concurrent complete or error raises
 * it so the emitting thread sends the terminal signal afterwards. Each Flowable and Observable
 * pair has identical logic.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;
import org.reactivestreams.Subscriber;

/**
 * 用于序列化多线程数据发射的工具类
 * Utilities for serializing emissions with a work-in-progress counter.
 */
public final class SerializationHelper {

    public static void drainFlowable(Observer<?> subscriber, AtomicInteger wipField, AtomicThrowable errorField) {
        // A previous value of 0 means no onNext is running, so this thread sends the terminal
        // event; otherwise the emitting thread sees the raised count and sends it.
        if (wipField.getAndIncrement() == 0) {
            Throwable error = errorField.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }


    public static void drainObservable(Subscriber<?> subscriber, AtomicInteger wipField, AtomicThrowable errorField) {
        if (wipField.getAndIncrement() == 0) {
            Throwable error = errorField.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void errorFlowable(Observer<?> subscriber, Throwable error, AtomicInteger wipField, AtomicThrowable errorField) {
        // addThrowable fails once the container is terminated, so a late error goes to
        // RxJavaPlugins.onError rather than the consumer.
        if (errorField.addThrowable(error)) {
            if (wipField.getAndIncrement() == 0) {
                subscriber.onError(errorField.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }


    public static void errorObservable(Subscriber<?> subscriber, Throwable error, AtomicInteger wipField,
                                       AtomicThrowable errorField) {
        if (errorField.addThrowable(error)) {
            if (wipField.getAndIncrement() == 0) {
                subscriber.onError(errorField.terminate());
            }
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Tries to emit the item to the subscriber if no other emission is in progress.
     *
     * @param <T>        the item type
     * @param subscriber the subscriber
     * @param item       the item to emit
     * @param wipField   the work-in-progress indicator from a serializing class
     * @param errorField the error indicator and container from a serializing class
     */
    public static <T> void emitFlowable(Observer<? super T> subscriber, T item, AtomicInteger wipField, AtomicThrowable errorField) {
        // Items arriving while the counter is non-zero are dropped.
        if (wipField.get() == 0 && wipField.compareAndSet(0, 1)) {
            subscriber.onNext(item);
            // Non-zero here means complete or error arrived during onNext: for example, the count
            // went from 1 to 2, then the decrement left 1, so this thread sends the terminal
            // event.
            if (wipField.decrementAndGet() != 0) {
                Throwable error = errorField.terminate();
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }


    public static <T> void emitObservable(Subscriber<? super T> subscriber, T item, AtomicInteger wipField, AtomicThrowable errorField) {
        if (wipField.get() == 0 && wipField.compareAndSet(0, 1)) {
            subscriber.onNext(item);
            if (wipField.decrementAndGet() != 0) {
                Throwable error = errorField.terminate();
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }



}
