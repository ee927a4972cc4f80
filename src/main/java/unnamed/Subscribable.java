package unnamed;

import io.reactivex.Observer;

/**
 * 观察者模式
 */
public interface Subscribable<T> {

    /**
     * 订阅观察者
     * @param observer 观察者
     */
    void subscribe(Observer<? super T> observer);
}
