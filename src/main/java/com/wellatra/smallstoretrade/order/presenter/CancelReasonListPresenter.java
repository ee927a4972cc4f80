/*
 * Fetches the list of cancel reasons with a fixed cancelType of "2" and passes the returned data
 * to view.showCancelReasons, or the error message to view.onError. The call runs on the io
 * scheduler and is observed on the Android main thread, with setShowLoading(true) applied before
 * subscribing.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.CancelReasonListContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CancelReasonDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.CancelReasonListView;
import unnamed.CancelReasonModel;
import unnamed.CancelReasonRepository;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CancelReasonListPresenter extends CancelReasonListContract$Presenter {

    public CancelReasonListPresenter() {
        model = new CancelReasonModel();
    }

    @Override
    public void loadCancelReasons() {
        Map<String, Object> params = new HashMap<>();
        // The type is sent as the string "2", not as a number, and it is the whole request: no
        // order number is included.
        params.put("cancelType", "2");
        Flowable<CancelReasonDataVO> observable = model.getCancelReasons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<CancelReasonDataVO> subscriber = new MvpSubscriber<CancelReasonDataVO>(view) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(CancelReasonDataVO cancelReasonDataVO) {
                CancelReasonListPresenter.this.view.showCancelReasons(cancelReasonDataVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CancelReasonListPresenter.this.view.onError(throwable.getMessage());
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
