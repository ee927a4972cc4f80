/*
 * Extends ResultObserver with a query reporting whether the task was cancelled.
 */
package unnamed;

/**
 * 任务取消
 */
public interface CancellableTask<T> extends ResultObserver<T> {
	boolean isCancelled();
}
