/*
 * Holds a set of Disposables and disposes them together. add and remove work under the instance
 * lock until dispose swaps the set out. After dispose, anything passed to add is disposed at once
 * and rejected, and remove and contains report false. The volatile disposed flag gives a quick
 * lock-free check that every method repeats inside the lock, so it cannot act on stale state.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created on the first successful add and nulled by dispose, so every reader must handle null.
     */
    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    /**
     * The argument is disposed only when it was actually held, so passing an unknown Disposable
     * leaves it untouched.
     */
    @Override
    public boolean remove(@NonNull Disposable disposable) {
        if (removeHeld(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Accepted items are kept without being disposed; if the container is already disposed, the
     * item is disposed here instead and false is returned.
     */
    @Override
    public boolean add(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Scans the keys array and compares with equals, so the cost grows linearly with the set's
     * size.
     */
    @Override
    public boolean contains(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set != null) {
                for (Object o : set.keys()) {
                    if (disposable.equals(o)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shared by remove; it only takes the item out of the set, leaving disposal to the caller.
     */
    private boolean removeHeld(@NonNull Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The set is taken out under the lock but disposed outside it, so the Disposables' own dispose
     * code runs with no lock held.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Returns the number of currently held Disposables.
     * @return the number of currently held Disposables
     */
    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet<Disposable> set = disposables;
            return set != null ? set.size() : 0;
        }
    }

    /**
     * Every held item is attempted even if some throw. A single failure is rethrown through
     * wrapOrThrow, and two or more are thrown together as one CompositeException. The instanceof
     * check skips empty slots in the keys array.
     */
    public void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable e) {
                    Exceptions.handleError(e);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(e);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
