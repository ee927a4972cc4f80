/*
 * Drops items while the predicate returns true. The first item for which it returns false is
 * emitted, and so is every later item, without testing. Example: with x < 3 and input 1, 2, 5, 1,
 * the output is 5, 1. A predicate exception disposes upstream and sends the error downstream.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.AbstractObservableWithUpstream;

/**
 * Drops items while the predicate holds, then passes every following item through.
 */
public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {
   public final Predicate<? super T> predicate;

   public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new ObservableFilter.FilterObserver<>(observer, this.predicate));
   }

   public static final class FilterObserver<T> implements Observer<T>, Disposable {
      public final Observer<? super T> downstream;
      public final Predicate<? super T> predicate;
      public Disposable upstream;
      /**
       * Set by the first non-matching item, and from then on the predicate is never called.
       */
      public boolean done;

      public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate rejects a second onSubscribe by disposing the new disposable and reporting it,
         // so upstream is set once.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Passes itself downstream so downstream dispose and isDisposed reach upstream.
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T value) {
         if (this.done) {
            this.downstream.onNext(value);
         } else {
            boolean matches;
            try {
               matches = this.predicate.test(value);
            } catch (Throwable error) {
               // Fatal errors are rethrown here instead of being sent as onError.
               Exceptions.throwIfFatal(error);
               // Upstream is disposed before onError so it stops sending items to a finished
               // downstream.
               this.upstream.dispose();
               this.downstream.onError(error);
               // Returning here keeps the failing item from being emitted.
               return;
            }

            // Matching items are dropped without being forwarded.
            if (!matches) {
               this.done = true;
               this.downstream.onNext(value);
            }
         }
      }

      @Override
      public void onError(Throwable error) {
         // Errors and completion pass through unchanged, whether or not the predicate has stopped
         // matching.
         this.downstream.onError(error);
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

   }
}
