/*
 * Producer side of a Task. The try methods forward to the task's own trySet calls and return their
 * result, while cancel, setException and setResult turn a false result into an
 * IllegalStateException.
 */
package unnamed;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task;

    public TaskCompletionSource() {
        this.task = new Task<>();
    }

    public Task<TResult> getTask() {
        return this.task;
    }

    public void cancel() {
        if (!this.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public void setException(Exception exception) {
        if (!this.trySetException(exception)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setResult(TResult result) {
        if (!this.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public boolean trySetCancelled() {
        return this.task.trySetCancelled();
    }

    public boolean trySetException(Exception exception) {
        // The exception goes to the task's trySetError, the one forwarding call whose task method
        // has a different name.
        return this.task.trySetError(exception);
    }

    public boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }
}
