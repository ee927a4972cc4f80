/*
 * Emits count numbers from start on a timer, the first after initialDelay and then one every
 * period milliseconds, and runs the callback for each on the main thread. For example, with start
 * 1, count 3, delay 0 and period 1000, the callback sees 1, 2 and 3 at about 0, 1 and 2 seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * 定时发出 start 起的 count 个序号，每个序号在主线程回调一次
 */
public class TimerHelper {

    public static void interval(long start, long count, long initialDelay, long period, final TickCallback<Long> callback) {
        Observable.intervalRange(start, count, initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long index) {
                        callback.call(index);
                    }
                });
    }

    public interface TickCallback<T> {
        void call(T t);
    }
}
