package unnamed;

public final class v92<R, T> extends c72<T, R> {
    public final g32<? extends R, ? super T> c;

    public v92(h32<T> source, g32<? extends R, ? super T> c) {
        super(source);
        this.c = c;
    }

    @Override
    public void subscribeActual(j32<? super R> observer) {
        j32 observer1;
        try {
            observer1 = s42.e(c.a(observer), "Operator " + c + " returned a null Observer");
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable throwable) {
            w32.b(throwable);
            zd2.s(throwable);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(throwable);
            throw nullPointerException;
        }

        b.subscribe(observer1);
    }
}
