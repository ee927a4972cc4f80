/*
 * ResultEmitter that also lets callers ask whether it was cancelled.
 */
package unnamed;

public interface CancellableResult<T> extends ResultEmitter<T> {
  boolean isCancelled();
}
