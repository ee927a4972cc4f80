package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * This combines the queue-fusion and disposal contracts and adds no members.
 */
public interface ResultHandler<T> extends QueueFuseable<T>, Disposable {

}
