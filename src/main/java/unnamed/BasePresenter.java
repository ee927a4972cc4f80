/*
 * Holds a view and a model for one screen and gives subclasses empty lifecycle hooks to override.
 * Rx subscriptions are gathered in one container, so release can cancel them all together after
 * the model releases itself.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * <p>Presenter基类</p>
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    /**
     * Subclasses add subscriptions here, and release cancels them all. After dispose the container
     * stays disposed, so anything added later is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 视图层
     */
    public V view;

    /**
     * 模型层
     */
    public M model;

    /**
     * 绑定视图层
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 生命周期
     */
    public void onCreate(Activity fragmentActivity) {
    }

    /**
     * 生命周期
     */
    public void onResume(Activity fragmentActivity) {
    }

    /**
     * 生命周期
     */
    public void onPause(Activity fragmentActivity) {
    }

    /**
     * 释放Presenter
     */
    public void release(Activity activityRef) {
        // model must be assigned before release is called. The model is released first, and the
        // subscriptions are cancelled after it.
        model.release();
        Log.d("Presenter", "Presenter正在释放…… size = " + disposables.size());
        disposables.dispose();
        Log.d("Presenter", "Presenter释放完成…… size = " + disposables.size());
    }

}
