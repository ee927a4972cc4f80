/*
 * Runs a named API request through the model on an IO thread and delivers the outcome to a
 * BaseView on the main thread, handing the progress flag and an extra SimpleCallback to the
 * subscriber.
 */
package com.wellatra.wmbase.http.request;

import com.wellatra.base.mvp.exception.ApiResultException;

import java.util.HashMap;

import unnamed.BaseView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RequestModelImpl;
import unnamed.ResponseSubscriber;
import unnamed.SimpleCallback;
import io.reactivex.schedulers.Schedulers;

public class CommonRequestPresenter extends CommonRequestContract$Presenter {

    public SimpleCallback view2;

    public boolean showProgress;

    public CommonRequestPresenter() {
        // Fills the inherited model field that request depends on.
        model = new RequestModelImpl();
    }

    public void setView(SimpleCallback view2) {
        this.view2 = view2;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * showProgress and view2 are read when this is called, so set them beforehand; later changes
     * affect only later requests.
     */
    public <V> void request(String appApiName, Class<V> clazz, HashMap<String, Object> params, final BaseView<V> view) {
        model.request(appApiName, clazz, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<V>(view, showProgress, view2) {
                    @Override
                    public void onSuccess(V data) {
                        view.onRequestSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Every failure reports its message, which may be null; an
                        // ApiResultException also reports its error code afterwards.
                        view.onRequestFailure(error.getMessage());
                        if (error instanceof ApiResultException) {
                            view.onRequestErrorCode(error.getMessage(), ((ApiResultException) error).getErrorCode());
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }
}
