/*
 * Iterable whose iterators report the most recent event from an observable source instead of
 * queuing items. Each iterator() call subscribes a fresh observer, seeded with the initial value,
 * that overwrites one volatile slot with every notification, and the iterator reads that slot.
 * hasNext snapshots the slot and returns false only once completion has arrived. next returns the
 * snapshot's value or throws its error, so repeated calls can return the same item again and never
 * wait for a new one.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.ObservableSource;

public final class BlockingObservableIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;
    public final T initialValue;

    public BlockingObservableIterable(ObservableSource<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        // Subscribing before the iterator is returned means a synchronous source may already have
        // replaced the initial value by the time the caller reads it.
        BlockingObservableIterable.LatestNotificationSubscriber notificationSubscriber = new LatestNotificationSubscriber(this.initialValue);
        this.source.subscribe(notificationSubscriber);
        return notificationSubscriber.createIterator();
    }


    public static final class LatestNotificationSubscriber<T> extends DefaultObserver<T> {
        /**
         * Holds the NotificationLite form of the latest event: a plain value, a wrapped error or
         * the completion marker. It is volatile because the source may write it on a thread other
         * than the reader's.
         */
        public volatile Object value;

        public LatestNotificationSubscriber(T value) {
            this.value = NotificationLite.next(value);
        }

        @Override
        public void onNext(T t) {
            this.value = NotificationLite.next(t);
        }

        @Override
        public void onError(Throwable t) {
            this.value = NotificationLite.error(t);
        }

        @Override
        public void onComplete() {
            this.value = NotificationLite.complete();
        }


        public LatestNotificationSubscriber<T>.LatestIterator createIterator() {
            return new LatestIterator();
        }


        public final class LatestIterator implements Iterator<T> {
            public Object latest;

            @Override
            public boolean hasNext() {
                this.latest = LatestNotificationSubscriber.this.value;
                return !NotificationLite.isComplete(this.latest);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                try {
                    Object notification;
                    // A null snapshot means hasNext was not called since the previous next, so the
                    // slot is read fresh; clearing it in the finally block forces that fresh read
                    // again next time.
                    if ((notification = this.latest) == null) {
                        notification = LatestNotificationSubscriber.this.value;
                    }

                    if (NotificationLite.isComplete(notification)) {
                        throw new NoSuchElementException();
                    } else if (NotificationLite.isError(notification)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(notification));
                    } else {
                        return (T) NotificationLite.getValue(notification);
                    }
                } finally {
                    this.latest = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
