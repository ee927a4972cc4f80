/*
 * Disposable holding a Runnable. consumeValue runs it, and toString shows the disposal state and
 * the held Runnable.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public final class RunnableDisposable extends AtomicValueDisposable<Runnable> {

  public RunnableDisposable(Runnable value) {
    super(value);
  }

  @Override
  public String toString()
  {
    return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
  }

  @Override
  public void consumeValue(@NonNull Runnable value) {
    value.run();
  }
}
