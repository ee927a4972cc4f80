/*
 * Subscribes two sources and forwards main items only after the other source signals.
 * subscribeActual wraps the downstream in a SerializedObserver so both observers can call it from
 * different threads. It shares a two-slot composite, slot 0 for main and slot 1 for other, and
 * subscribes other before main so the gate can open before the first main item.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;
import io.reactivex.rxjava3.observers.SerializedObserver;

/** Drops items of the source until the other source emits or completes. */
public final class ObservableSkipUntil<T, U> extends AbstractObservableWithUpstream<T, T> {

  public final ObservableSource<U> other;

  public ObservableSkipUntil(ObservableSource<T> source, ObservableSource<U> other) {
    super(source);
    this.other = other;
  }

  @Override
  public void subscribeActual(Observer<? super T> downstream) {
    SerializedObserver<T> dso = new SerializedObserver<>(downstream);
    ArrayCompositeDisposable composite = new ArrayCompositeDisposable(2);

    dso.onSubscribe(composite);
    MainObserver<T> mso = new MainObserver<>(dso, composite);

    other.subscribe(new OtherObserver(composite, mso, dso));

    source.subscribe(mso);
  }

  public final class OtherObserver implements Observer<U> {
    public final ArrayCompositeDisposable disposables;
    public final MainObserver<T> main;
    public final SerializedObserver<T> downstream;
    public Disposable upstream;

    public OtherObserver(
        ArrayCompositeDisposable disposables,
        MainObserver<T> main,
        SerializedObserver<T> downstream) {
      this.disposables = disposables;
      this.main = main;
      this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        disposables.setResource(1, d);
      }
    }

    @Override
    public void onNext(U t) {
      // One item from other is enough, so its subscription is cancelled before the gate opens.
      upstream.dispose();
      main.gateOpen = true;
    }

    @Override
    public void onError(Throwable t) {
      // An error from either source cancels both and ends the stream.
      disposables.dispose();
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      main.gateOpen = true;
    }
  }

  public static final class MainObserver<T> implements Observer<T> {

    public final ArrayCompositeDisposable disposables;
    public final Observer<? super T> downstream;

    public Disposable upstream;

    /**
     * Written on the other source's thread and read in onNext, hence volatile; passThrough is
     * touched only in onNext and caches the open state.
     */
    public volatile boolean gateOpen;
    public boolean passThrough;

    public MainObserver(Observer<? super T> downstream, ArrayCompositeDisposable disposables) {
      this.downstream = downstream;
      this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        disposables.setResource(0, d);
      }
    }

    @Override
    public void onNext(T t) {
      if (passThrough) {
        downstream.onNext(t);
      } else if (gateOpen) {
        passThrough = true;
        downstream.onNext(t);
      }
    }

    @Override
    public void onError(Throwable t) {
      disposables.dispose();
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      // Main completion ends the stream even when the gate never opened.
      disposables.dispose();
      downstream.onComplete();
    }
  }
}
