/*
 * Supplies a FlowableTransformer that subscribes upstream on RxJava's IO scheduler and delivers
 * items on the Android main thread; apply it with compose.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.FlowableTransformer;

/**
 * 默认线程切换到主线程处理
 */
public class ThreadSwitchTransformers {

    public static <T> FlowableTransformer<T, T> ioToMainTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io()) // 尽量在IO线程中运行
                .observeOn(AndroidSchedulers.mainThread()); // 最后返回回主线程
    }
}
