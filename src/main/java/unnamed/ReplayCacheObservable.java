/*
 * Subscribes to the source once and caches every item, so each observer gets the full history
 * followed by the terminal event. The first subscriber flips connected and subscribes this object
 * to the source. onNext appends items to a linked chain of fixed-size BufferNodes and counts them
 * in totalCount. Each observer has a ReplayDisposable cursor that replay advances. The subscriber
 * array is copied and swapped with compareAndSet. A terminal event swaps it to TERMINATED, so
 * later observers only replay the finished cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;

public final class ReplayCacheObservable<T> extends AbstractObservableWithUpstream<T, T> implements Observer<T> {

    public final ReplayCacheObservable.BufferNode<T> head;

    public final AtomicReference<ReplayCacheObservable.ReplayDisposable<T>[]> subscribers;
    
    /**
     * Both arrays are empty, but they are told apart by identity: only TERMINATED makes
     * addSubscriber give up.
     */
    public static final ReplayCacheObservable.ReplayDisposable[] EMPTY = new ReplayCacheObservable.ReplayDisposable[0];
    @SuppressWarnings("rawtypes")
    public static final ReplayCacheObservable.ReplayDisposable[] TERMINATED = new ReplayCacheObservable.ReplayDisposable[0];
    
    /**
     * Length of each node's array. It must be at least 1, since a full node is followed by a new
     * one whose slot 0 is written at once.
     */
    public final int bufferSize;
    
    public final AtomicBoolean connected;

    /**
     * tail and tailIndex are written only by onNext. tailIndex is the next free slot in tail.
     */
    public ReplayCacheObservable.BufferNode<T> tail;
    
    public int tailIndex;
    
    /**
     * Written before the volatile done, so a replay that sees done also sees the error.
     */
    public Throwable error;
    
    public volatile boolean done;

    /**
     * Incremented only after the item is stored, so a replay that sees the new count can read the
     * slot.
     */
    public volatile long totalCount;

    public ReplayCacheObservable(Observable<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();
        this.head = new ReplayCacheObservable.BufferNode<T>(bufferSize);
        this.tail = head;
        this.subscribers = new AtomicReference<ReplayCacheObservable.ReplayDisposable<T>[]>(EMPTY);
    }

    @Override
    public void subscribeActual(Observer<? super T> child) {
        ReplayCacheObservable.ReplayDisposable<T> bs = new ReplayCacheObservable.ReplayDisposable<T>(child, this);
        // The child gets its disposable before any cached item is replayed to it.
        child.onSubscribe(bs);
        addSubscriber(bs);
        // The plain get skips the compareAndSet once connected. Only the winner subscribes to the
        // source, and its items then arrive through onNext's replay loop.
        if (!connected.get() && connected.compareAndSet(false, true)) {
            source.subscribe(this);
        } else {
            replay(bs);
        }
    }

    /**
     * The upstream Disposable is dropped, so observers that dispose never cancel the source.
     */
    @Override
    public void onSubscribe(Disposable s) {
        // ignored
    }
    
    @Override
    public void onNext(T t) {
        // Example with bufferSize 2: A and B fill slots 0 and 1 of head, leaving tailIndex at 2. C
        // then finds i equal to 2, goes into slot 0 of a new node, and tailIndex becomes 1.
        int i = tailIndex;
        if (i == bufferSize) {
            ReplayCacheObservable.BufferNode<T> n = new ReplayCacheObservable.BufferNode<T>(i);
            n.values[0] = t;
            tailIndex = 1;
            // The value is stored before the node is published through the volatile next, so a
            // reader that follows next sees it.
            tail.next = n;
            tail = n;
        } else {
            tail.values[i] = t;
            tailIndex = i + 1;
        }
        totalCount++;
        for (ReplayCacheObservable.ReplayDisposable<T> bs : subscribers.get()) {
            replay(bs);
        }
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        // getAndSet takes the final subscriber list and blocks new additions in one step. Later
        // observers are not added, but subscribeActual still replays the cache and the error to
        // them.
        for (ReplayCacheObservable.ReplayDisposable<T> bs : subscribers.getAndSet(TERMINATED)) {
            replay(bs);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        for (ReplayCacheObservable.ReplayDisposable<T> bs : subscribers.getAndSet(TERMINATED)) {
            replay(bs);
        }
    }
    
    /**
     * Copy-on-write add that retries while other threads change the array. Once terminated, the
     * observer is not added.
     */
    public void addSubscriber(ReplayCacheObservable.ReplayDisposable<T> bs) {
        for (;;) {
            ReplayCacheObservable.ReplayDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return;
            }
            int n = a.length;
            
            @SuppressWarnings("unchecked")
            ReplayCacheObservable.ReplayDisposable<T>[] b = new ReplayCacheObservable.ReplayDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = bs;
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Copy-on-write removal. Example: removing B from [A, B, C] finds j = 1, copies A, then copies
     * C into index 1, giving [A, C]. An empty or terminated array, or an observer that is absent,
     * returns without change.
     */
    @SuppressWarnings("unchecked")
    public void removeSubscriber(ReplayCacheObservable.ReplayDisposable<T> bs) {
        for (;;) {
            ReplayCacheObservable.ReplayDisposable<T>[] a = subscribers.get();
            
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == bs) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }

            ReplayCacheObservable.ReplayDisposable<T>[] b;
            
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new ReplayCacheObservable.ReplayDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
    
    /**
     * The AtomicInteger value is replay's work counter. node, index and emitted form the read
     * cursor, touched only by the thread that currently runs replay for this observer.
     */
    public static final class ReplayDisposable<T> extends AtomicInteger implements Disposable {
        
        public final Observer<? super T> downstream;
        
        public final ReplayCacheObservable<T> parent;

        public ReplayCacheObservable.BufferNode<T> node;
        
        public int index;
        
        public long emitted;
        
        public volatile boolean cancelled;
        
        public ReplayDisposable(Observer<? super T> downstream, ReplayCacheObservable<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
            // The cursor starts at head, so every new observer replays from the first cached item.
            this.node = parent.head;
        }
        
        @Override
        public void dispose() {
            // A repeat dispose is skipped. removeSubscriber returns quietly when the observer is
            // already gone.
            if (!cancelled) {
                cancelled = true;
                parent.removeSubscriber(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
    
    public static final class BufferNode<T> {
        public final T[] values;

        /**
         * Set once, when the node fills and the next node is linked.
         */
        public volatile ReplayCacheObservable.BufferNode<T> next;
        
        @SuppressWarnings("unchecked")
        public BufferNode(int bufferSize) {
            values = (T[])new Object[bufferSize];
        }
    }
    
    public void replay(ReplayCacheObservable.ReplayDisposable<T> rs) {

        // Only the caller that moves the counter up from 0 drains. Concurrent callers just raise
        // the counter, which makes the running drain loop again.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        long e = rs.emitted;
        int index = rs.index;
        ReplayCacheObservable.BufferNode<T> node = rs.node;
        Observer<? super T> downstream = rs.downstream;
        int bufferSize = this.bufferSize;

        int missed = 1;

        for (;;) {
            
            if (rs.cancelled) {
                // Clearing node drops this observer's hold on the buffer chain.
                rs.node = null;
                return;
            }

            // done is read before the count is compared. Because done is written after the last
            // increment, done plus empty means nothing is left. Example: 3 items cached and e = 3
            // deliver the terminal event.
            boolean d = done;
            boolean empty = totalCount == e;
            
            if (d && empty) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            
            // The cursor is saved before the counter is lowered, so the next drain resumes here. A
            // non-zero result means more calls arrived, and the loop runs again.
            if (empty) {
                rs.emitted = e;
                rs.index = index;
                rs.node = node;
                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                // Example with bufferSize 2: after slots 0 and 1, index 2 moves to slot 0 of the
                // next node. That node exists because totalCount is above e.
                if (index == bufferSize) {
                    node = node.next;
                    index = 0;
                }

                @SuppressWarnings("unchecked")
                T o = (T)node.values[index];

                downstream.onNext(o);
                
                index++;
                e++;
            }
        }
    }
}
