/*
 * Base Iterable whose toString delegates to IterableUtils.describe, passing itself.
 */
package unnamed;

public abstract class IterableView<E> implements Iterable<E> {
  public final Iterable<E> asIterable;

  public IterableView() {
    this.asIterable = this;
  }

  @Override
  public String toString() {
    return IterableUtils.describe(asIterable);
  }
}
