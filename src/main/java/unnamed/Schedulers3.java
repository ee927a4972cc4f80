/*
 * Holds the scheduler instances returned by the static getters, created once in the static
 * initializer. Each ThrowingSupplier returns the instance from a nested holder class. The static
 * block passes the suppliers to RxJavaPlugins and keeps the returned computation and io schedulers
 * in final fields, which their getters pass through RxJavaPlugins again on every call.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

/**
 * Only static members. The final fields are assigned in the static block, so they are set before
 * any getter can run.
 */
public final class Schedulers3 {

    @NonNull
    public static final Scheduler ioScheduler;

    @NonNull
    public static final Scheduler defaultScheduler;

    @NonNull
    public static final Scheduler computationScheduler;

    static {
        // The results of RxJavaPlugins.h and RxJavaPlugins.g are not stored, so no field or getter
        // here exposes those schedulers.
        RxJavaPlugins.h(new InitSupplier());

        computationScheduler = RxJavaPlugins.e(new ComputationSupplier());

        ioScheduler = RxJavaPlugins.f(new IoSupplier());

        // Not passed through RxJavaPlugins, and its getter returns it as is, unlike the io and
        // computation getters.
        defaultScheduler = DefaultSchedulers.instance();

        RxJavaPlugins.g(new SingleSupplier());
    }

    @NonNull
    public static Scheduler getIoScheduler() {
        return RxJavaPlugins.t(ioScheduler);
    }

    @NonNull
    public static Scheduler getDefaultScheduler() {
        return defaultScheduler;
    }

    @NonNull
    public static Scheduler getComputationScheduler() {
        return RxJavaPlugins.r(computationScheduler);
    }

    public static final class InitSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return NewThreadHolder.instance;
        }
    }

    /**
     * A holder class is initialized on first access, so its scheduler is not constructed until its
     * supplier's get first reads instance.
     */
    public static final class NewThreadHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }

    public static final class ComputationSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler instance = new ro2();
    }

    public static final class IoSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }
    }

    public static final class IoHolder {
        public static final Scheduler instance = new IoScheduler();
    }

    public static final class SingleSupplier implements ThrowingSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }
    }

    public static final class SingleHolder {
         public static final Scheduler instance = new uo2();
    }

}
