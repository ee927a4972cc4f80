/*
 * Cancels a delivery by sending its delivery number, order number, delivery id and refer id to the
 * model, then reports the result or error message to the view. The request is subscribed on the io
 * scheduler and observed on the Android main thread. The subscriber is built first and switched to
 * show loading before the subscription starts.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrderCancelDeliveryContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.CancelDeliveryCallback;
import unnamed.CancelDeliveryRepository;
import unnamed.CancelDeliveryRequest;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderCancelDeliveryPresenter extends OrderCancelDeliveryContract$Presenter {
    public OrderCancelDeliveryPresenter() {
        model = new CancelDeliveryRepository();
    }

    public void cancelDelivery(String deliveryNo, Long orderNo, Long deliveryId, String referId) {
        // Null arguments are still put into the map, because HashMap accepts null values, so all
        // four keys are always present.
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryNo", deliveryNo);
        params.put("orderNo", orderNo);
        params.put("deliveryId", deliveryId);
        params.put("referId", referId);
        Flowable<CancelDeliveryVO> observable = model.requestCancelDelivery(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<CancelDeliveryVO> subscriber = new MvpSubscriber<CancelDeliveryVO>(view) {
            @Override
            public void onSuccess(CancelDeliveryVO result) {
                OrderCancelDeliveryPresenter.this.view.onCancelDelivery(result);

            }

            @Override
            public void onFailure(Throwable throwable) {
                OrderCancelDeliveryPresenter.this.view.showCancelError(throwable.getMessage());

            }

            @Override
            public void onFinish() {

            }
        };
        // This has to come before subscribe below, because the subscriber handed to the Flowable
        // is created from this object at that call.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
