/*
 * Moves subscription to the source onto a scheduler worker. subscribeActual hands the downstream a
 * SubscribeOnSubscriber and then schedules it, and its run records the worker thread and
 * subscribes to the source there. Requests made before the upstream subscription arrives collect
 * in requested and are forwarded by onSubscribe. Every forward goes through requestUpstream, which
 * calls upstream directly or schedules the request on the worker. Terminal events and cancel
 * dispose the worker.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.ObservableSource;
import org.reactivestreams.Subscriber;

/**
 * Subscribes to the source Publisher on the specified Scheduler's Worker.
 *
 */
public final class SubscribeOnOperator<T> extends UpstreamOperator<T, T> {
    public final Scheduler scheduler;
    public final boolean nonScheduledRequests;

    public SubscribeOnOperator(Observable<T> parent, Scheduler scheduler, boolean nonScheduledRequests) {
        super(parent);
        this.scheduler = scheduler;
        this.nonScheduledRequests = nonScheduledRequests;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> s) {
        Scheduler.Worker w = scheduler.createWorker();

        final SubscribeOnSubscriber<T> subscribeOnSubscriber = new SubscribeOnSubscriber<T>(s, w, source, nonScheduledRequests);
        // The downstream gets its Subscription before the source is subscribed, so it can request
        // or cancel early; early requests are held in requested.
        s.onSubscribe(subscribeOnSubscriber);

        w.schedule(subscribeOnSubscriber);
    }

    public static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements Subscriber<T>, Subscription, Runnable {

        public final Subscriber<? super T> downstream;

        public final Scheduler.Worker worker;

        public final AtomicReference<Subscription> subscription;

        public final AtomicLong requested;

        public ObservableSource<T> source;

        public final boolean requestViaWorker;

        public SubscribeOnSubscriber(Subscriber<? super T> actual, Scheduler.Worker worker, ObservableSource<T> source, boolean requestOn) {
            this.downstream = actual;
            this.worker = worker;
            this.source = source;
            this.subscription = new AtomicReference<Subscription>();
            this.requested = new AtomicLong();
            // requestOn is the nonScheduledRequests flag. When it is false this field is true, and
            // requestUpstream always calls upstream directly. When it is true, requests from any
            // thread other than the subscribing one are scheduled on the worker.
            this.requestViaWorker = !requestOn;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // setOnce accepts only the first subscription, then drains requests collected before
            // it; for example, two early request(5) calls forward 10.
            if (SubscriptionHelper.setOnce(this.subscription, s)) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    requestUpstream(r, s);
                }
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void request(final long n) {
            if (SubscriptionHelper.validate(n)) {
                Subscription s = subscription.get();
                if (s != null) {
                    requestUpstream(n, s);
                } else {
                    RequestCounter.add(requested, n);

                    // Re-check after adding: onSubscribe may have drained requested between the
                    // first get and the add, so this amount would otherwise never be forwarded.
                    s = subscription.get();
                    if (s != null) {
                        long r = requested.getAndSet(0L);
                        if (r != 0L) {
                            requestUpstream(r, s);
                        }
                    }
                }
            }
        }

        public void requestUpstream(final long n, final Subscription s) {
            if (requestViaWorker || Thread.currentThread() == get()) {
                s.request(n);
            } else {
                worker.schedule(new UpstreamRequest(s, n));
            }
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(subscription);
            worker.dispose();
        }

        @Override
        public void run() {
            // The thread is recorded before subscribing, so requests made synchronously during
            // subscribe on this thread go straight upstream.
            lazySet(Thread.currentThread());
            ObservableSource<T> src = source;
            source = null;
            src.subscribe(this);
        }

        public static final class UpstreamRequest implements Runnable {
            public final Subscription subscription;
            public final long n;
            public UpstreamRequest(Subscription subscription, long n) {
                this.subscription = subscription;
                this.n = n;
            }
            @Override
            public void run() {
                subscription.request(n);
            }
        }
    }
}
