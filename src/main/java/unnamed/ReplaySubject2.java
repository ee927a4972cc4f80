/*
 * Subscribes once to its upstream on the first subscriber, stores every item in a chain of
 * fixed-size nodes, and replays the whole history to each subscriber, including ones that arrive
 * after the stream has ended. onNext appends and then drains each current subscriber; a terminal
 * event swaps the subscriber array for TERMINATED and drains each of them one last time. Each
 * ReplaySubscription holds its own read cursor, and its AtomicInteger value counts pending drain
 * requests so only one thread emits to it at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

public final class ReplaySubject2<T> extends AbstractObservableWithUpstream<T, T> implements Observer<T> {

    public static final ReplaySubscription[] EMPTY_SUBSCRIPTIONS = new ReplaySubscription[0];

    public static final ReplaySubscription[] TERMINATED = new ReplaySubscription[0];

    /**
     * Copy-on-write array changed only by compare-and-set, so onNext can iterate a snapshot
     * without locking.
     */
    public final AtomicReference<ReplaySubscription<T>[]> subscribers;

    public final int bufferSize;

    public final ReplayNode<T> head;

    public ReplayNode<T> tail;

    /**
     * Number of filled slots in tail; equal to bufferSize when the tail is full.
     */
    public int nodeSize;

    public Throwable error;

    public volatile boolean done;

    public final AtomicBoolean connected;

    public volatile long totalCount;

    public ReplaySubject2(ObservableStream<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        ReplayNode<T> node = new ReplayNode<T>(bufferSize);
        this.head = node;
        this.tail = node;
        this.subscribers = new AtomicReference<ReplaySubscription<T>[]>(EMPTY_SUBSCRIPTIONS);
    }

    /**
     * Retries until its copy is installed; once the array is TERMINATED the subscription is not
     * added, and the replay in subscribeActual gives it the stored items and the terminal event
     * instead.
     */
    public void addSubscription(ReplaySubscription<T> subscription) {
        for (; ;) {
            ReplaySubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return;
            }
            int n = a.length;
            ReplaySubscription<T>[] b = new ReplaySubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = subscription;
            if (subscribers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    public void removeSubscription(ReplaySubscription<T> subscription) {
        for (; ;) {
            ReplaySubscription<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            ReplaySubscription<T>[] b;
            if (n == 1) {
                b = EMPTY_SUBSCRIPTIONS;
            } else {
                b = new ReplaySubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    public void replay(ReplaySubscription<T> rs) {
        // A nonzero previous value means another call is already draining this subscription; the
        // increment makes that loop run again.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        long index = rs.emitted;
        int offset = rs.index;
        ReplayNode<T> node = rs.node;
        Observer<? super T> observer = rs.downstream;
        final int bufferSize = this.bufferSize;

        int missed = 1;
        for (; ;) {

            if (rs.cancelled) {
                rs.node = null;
                return;
            }

            boolean done = this.done;
            boolean empty = totalCount == index;
            if (done && empty) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
                return;
            }

            if (!empty) {
                // A full node has been read: with bufferSize 4, the fifth item is read from
                // node.next at offset 0.
                if (offset == bufferSize) {
                    node = node.next;
                    offset = 0;
                }

                observer.onNext(node.values[offset]);

                offset++;
                index++;
            } else {
                // The cursor is saved before the missed count is released, so a later drain starts
                // where this one stopped.
                rs.emitted = index;
                rs.index = offset;
                rs.node = node;
                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        if (nodeSize == bufferSize) {
            ReplayNode<T> n = new ReplayNode<T>(bufferSize);
            n.values[0] = value;
            nodeSize = 1;
            tail.next = n;
            tail = n;
        } else {
            tail.values[nodeSize] = value;
            nodeSize++;
        }
        // totalCount is raised after the value is stored, so a drain that reads the new count
        // finds the value in place.
        totalCount++;
        for (ReplaySubscription<T> rs : subscribers.get()) {
            replay(rs);
        }
    }

    @Override
    public void onError(Throwable e) {
        // error is written before the volatile done flag, so a drain that sees done also sees the
        // error.
        error = e;
        done = true;
        for (ReplaySubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        for (ReplaySubscription<T> rs : subscribers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ReplaySubscription<T> rs = new ReplaySubscription<T>(observer, this);
        observer.onSubscribe(rs);
        addSubscription(rs);
        // Only the call that wins the flip from false to true subscribes upstream; every other
        // subscriber is drained at once from the stored items.
        if (connected.get() || !connected.compareAndSet(false, true)) {
            replay(rs);
        } else { 
            source.subscribe(this);
        }
    }

    public static final class ReplayNode<T> {
        public final T[] values;
        public volatile ReplayNode<T> next;
        public ReplayNode(int bufferSize) {
            values = (T[])new Object[bufferSize];
        }
    }

    public static final class ReplaySubscription<T> extends AtomicInteger implements Disposable {
        public final Observer<? super T> downstream;

        public final ReplaySubject2<T> parent;

        public ReplayNode<T> node;

        public int index;

        public long emitted;

        public volatile boolean cancelled;

        public ReplaySubscription(Observer<? super T> actual, ReplaySubject2<T> parent) {
            this.downstream = actual;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                parent.removeSubscription(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
}
