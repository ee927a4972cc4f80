/*
 * Presenter that sends a request through RequestModelImpl and reports the outcome to a
 * RequestView. The model's call is subscribed on the IO scheduler and observed on the Android main
 * thread, so the view's callbacks run on the UI thread. The showLoading flag is read when each
 * request is subscribed, so it must be set before request is called to affect that call.
 */
package com.wellatra.base.common;

import java.util.Map;

import unnamed.BaseMvpSubscriberHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import unnamed.RequestModel;
import unnamed.RequestModelImpl;
import unnamed.RequestView;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RequestPresenter extends RequestContract$Presenter {
    public boolean showLoading;

    public RequestPresenter() {
        // Every instance builds its own RequestModelImpl, so all requests from this presenter go
        // through that model.
        model = new RequestModelImpl();
    }

    /**
     * 统一网络请求 url 请求的url clazz 请求结果的类型 map 请求参数的map view 请求结果回调接口
     */
    public <V> void request(String url, Class<V> clazz, Map<String, Object> map, RequestView<V> view) {
        model.request(url, clazz, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseMvpSubscriberHolder<V>(view, showLoading) {
                            @Override
                            public void onFailure(Throwable e) {
                                // Only the exception message reaches the view, and it may be null.
                                view.onRequestFailure(e.getMessage());
                            }

                            @Override
                            public void onFinish() {}

                            @Override
                            public void onSuccess(V v) {
                                view.onRequestSuccess(v);
                            }
                        }.createSubscriber());
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
