package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observer;

/**
 * 可被订阅的数据源。
 *
 * @param <T> 数据类型
 */
public interface SubscribeSource<T> {

    /**
     * 使用给定的观察者订阅。
     *
     * @param observer 接收事件的观察者
     */
    void subscribe(@NonNull Observer<? super T> observer);
}
