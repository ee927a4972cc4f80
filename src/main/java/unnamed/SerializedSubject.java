/*
 * Lets several threads signal one ObservableBase without overlapping calls into it. A caller that
 * finds emitting clear delivers its own signal directly and then runs drainLoop. Callers arriving
 * meanwhile store their signal in queue as a NotificationLite value and return, and the drain
 * later hands those values on through accept. done marks that an error or completion has been
 * accepted, and later signals are dropped after that.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes calls to onSubscribe, onNext, onError and onComplete of the wrapped subject.
 * @param <T> the value type
 */
public final class SerializedSubject<T> extends ObservableBase<T> implements AppendOnlyList.Visitor<Object> {

    public final ObservableBase<T> downstream;

    /**
     * emitting is only read or changed while holding this object's lock, and queue is only swapped
     * under it. done is volatile, so the unlocked first check can skip the lock once the subject
     * has terminated.
     */
    public boolean                   emitting;
    public volatile boolean              done;
    public AppendOnlyList<Object>                          queue;

    public SerializedSubject(ObservableBase<T> observer) {
        this.downstream = observer;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        boolean skipDrain = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (!emitting) {
                        emitting = true;
                        skipDrain = false;
                    } else {
                        AppendOnlyList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyList<Object>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.disposable(d));
                        return;
                    }
                }
            }
        }
        // A subject that is already done disposes the incoming Disposable instead of forwarding
        // it.
        if (skipDrain) {
            d.dispose();
        } else {
            downstream.onSubscribe(d);
            drainLoop();
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    AppendOnlyList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyList<Object>(4);
                        queue = q;
                    }
                    // The error is put at the head of the queue so it is visited before any items
                    // still waiting.
                    q.addFirst(NotificationLite.error(t));
                    return;
                }
                emitting = true;
            }
        }

        // A second terminal error goes to the RxJavaPlugins error handler rather than being
        // dropped silently.
        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        // No drain follows a terminal signal; emitting stays set, and done blocks every later
        // signal.
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                AppendOnlyList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    public void drainLoop() {
        for (;;) {
            AppendOnlyList<Object> q;
            synchronized (this) {
                // Each pass takes the whole queue and clears the field under the lock, so signals
                // queued while a batch is replayed are picked up on the next pass. emitting is
                // cleared only when a pass finds no queue.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.forEach(this);
        }
    }

    @Override
    public boolean accept(Object o) {
        // NotificationLite.acceptFull unwraps the stored value into the matching downstream call
        // and returns true for terminal notifications.
        return NotificationLite.acceptFull(o, downstream);
    }
}
