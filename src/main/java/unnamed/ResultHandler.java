/*
 * Combines RxJava's QueueFuseable and Disposable into one type without adding members.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

public interface ResultHandler<T> extends QueueFuseable<T>, Disposable {

}
