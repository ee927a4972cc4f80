/*
 * Sends edited receiver details for an order and reports the outcome to the view. The call goes
 * through an `AddRightsFlagDataSource` model. It runs on the IO scheduler, and the response or an
 * error message is delivered to the view on the main thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.UpdateOrderInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.ReceiverInfoVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import unnamed.AddRightsFlagDataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * description:修改订单信息（只有收货人信息）Presenter
 */

public class UpdateOrderInfoPresenter extends UpdateOrderInfoContract$Presenter {
    public UpdateOrderInfoPresenter() {
         // Each presenter gets its own data source as the model.
         model = new AddRightsFlagDataSource();
    }

    @Override
    public void updateReceiverInfo(long orderId, ReceiverInfoVO receiverInfoVO, String updateReviewNo) {
        // The order id, the receiver details and the review number are passed to `queryRightsFlag`
        // without any checks, so validation is left to the caller or the server. The response
        // comes back as an `AddRightsFlagResponseVo`.
        Flowable<AddRightsFlagResponseVo> observable = model.queryRightsFlag(orderId, receiverInfoVO, updateReviewNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<AddRightsFlagResponseVo> subscriber = new MvpSubscriber<AddRightsFlagResponseVo>(view) {
            @Override
            public void onSuccess(AddRightsFlagResponseVo data) {
                UpdateOrderInfoPresenter.this.view.onReceiverInfoUpdated(data);
            }

            @Override
            public void onFailure(Throwable exception) {
                // A failure has its own view callback rather than a shared `onError`, and it
                // carries only the exception message, which can be null.
                UpdateOrderInfoPresenter.this.view.onUpdateReceiverInfoFailed(exception.getMessage());

            }
            @Override
            public void onFinish() {
            }
        };
        // The loading flag is set before subscribing, since the subscription starts the request.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
