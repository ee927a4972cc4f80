package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Shared scheduler instances, fixed once by the static initializer. Each holder class creates its
 * instance when it is first used.
 */
public final class Schedulers3 {

    @NonNull
    public static final ff2 ioScheduler;

    @NonNull
    public static final ff2 defaultScheduler;

    @NonNull
    public static final ff2 computationScheduler;

    static {
        // The results of up2.h and up2.g are not stored, so no field or getter here exposes those
        // schedulers.
        up2.h(new InitSupplier());

        computationScheduler = up2.e(new ComputationSupplier());

        ioScheduler = up2.f(new IoSupplier());

        // Not passed through up2, and its getter returns it as is, unlike the io and computation
        // getters.
        defaultScheduler = DefaultSchedulers.instance();

        up2.g(new SingleSupplier());
    }

    @NonNull
    public static ff2 getIoScheduler() {
        return up2.t(ioScheduler);
    }

    @NonNull
    public static ff2 getDefaultScheduler() {
        return defaultScheduler;
    }

    @NonNull
    public static ff2 getComputationScheduler() {
        return up2.r(computationScheduler);
    }

    public static final class InitSupplier implements ThrowingSupplier<ff2> {

        @Override
        public ff2 get() {
            return NewThreadHolder.instance;
        }
    }

    public static final class NewThreadHolder {
        public static final ff2 instance = new yo2();
    }

    public static final class ComputationSupplier implements ThrowingSupplier<ff2> {

        @Override
        public ff2 get() {
            return ComputationHolder.instance;
        }
    }

    public static final class ComputationHolder {
        public static final ff2 instance = new ro2();
    }

    public static final class IoSupplier implements ThrowingSupplier<ff2> {

        @Override
        public ff2 get() {
            return IoHolder.instance;
        }
    }

    public static final class IoHolder {
        public static final ff2 instance = new IoScheduler2();
    }

    public static final class SingleSupplier implements ThrowingSupplier<ff2> {

        @Override
        public ff2 get() {
            return SingleHolder.instance;
        }
    }

    public static final class SingleHolder {
         public static final ff2 instance = new uo2();
    }

}
