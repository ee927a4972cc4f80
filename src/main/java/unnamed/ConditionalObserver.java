package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import org.reactivestreams.Subscriber;

/**
 *提供了一个tryOnNext(T item)方法，用于尝试通知观察者有新的数据项发射。
 * <p>
 * 它扩展了 {@code Observer4} 接口，增加了 {@code tryOnNext} 方法，可以通过返回值来指示数据项是否被接收。
 *
 * @param <T> the value type
 */
public interface ConditionalObserver<T> extends Subscriber<T>{
    /**
     * 尝试通知观察者有新的数据项发射。
     *
     * @param item 要发射的数据项
     * @return 如果数据项被成功发射，则返回true；如果数据项被拒绝发射，则返回false
     */
    boolean tryOnNext(@NonNull T item);
}
