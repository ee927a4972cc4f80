/*
 * Fetches the progress of a delivery through LogisticsRemoteModel and passes it to the progress
 * view. loadLogisticsProgress sends the delivery number, company code, phone tail number and order
 * number, with isQueryLatest set to 0. The request runs on the io scheduler and delivers on the
 * Android main thread. The subscriber asks for a loading indicator; success goes to onProgress and
 * failure goes to showMessage with the throwable's message.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrdinaryLogisticsProgressContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogisticsProgressApi;
import unnamed.OrdinaryLogisticsProgressView;
import unnamed.LogisticsRemoteModel;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrdinaryLogisticsProgressPresenter extends OrdinaryLogisticsProgressContract$Presenter {
    public OrdinaryLogisticsProgressPresenter() {
        this.model = new LogisticsRemoteModel();
    }

    /**
     * All four arguments go into the map as given; no null or empty checks are made here.
     */
    public void loadLogisticsProgress(String deliveryOrderNo, String code, String phoneTailNum, Long orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryNo", deliveryOrderNo);
        params.put("deliveryCompanyCode", code);
        params.put("phoneNo", phoneTailNum);
        params.put("orderNo", orderId);
        params.put("isQueryLatest", 0);

        LogisticsProgressApi progressApi = model;
        Flowable<LogisticsProgressDataVO> logisticsProgressObservable = progressApi.queryLogisticsProgress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<LogisticsProgressDataVO> logisticsProgresssubscriber = new MvpSubscriber<LogisticsProgressDataVO>(view) {
            @Override
            public void onSuccess(final LogisticsProgressDataVO data) {
                getProgressView().onProgress(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getProgressErrorView().showMessage(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        // The loading flag is set before subscribing. The empty onFinish adds nothing after
        // success or failure.
        logisticsProgresssubscriber.setShowLoading(true);
        logisticsProgressObservable.subscribe(logisticsProgresssubscriber.createSubscriber());
    }


    /**
     * Both getters return the same view.
     */
    private OrdinaryLogisticsProgressView getProgressView() {
        return view;
    }

    private OrdinaryLogisticsProgressView getProgressErrorView() {
        return view;
    }
}
