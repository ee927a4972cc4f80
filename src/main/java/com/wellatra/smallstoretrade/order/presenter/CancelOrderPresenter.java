/*
 * Checks a cancel request on the client, then sends it as a parameter map through
 * OperationResultDataSource. The result goes to view.showOperationResult and a failure goes to
 * view.onError with the throwable's message. The request runs on the io scheduler and its
 * callbacks run on the Android main thread, so these view methods are called from the UI thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.CancelOrderContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.HashMap;
import java.util.Map;

import unnamed.CancelOrderView;
import unnamed.MvpSubscriber;
import unnamed.OperationResultDataSource;
import unnamed.OperationResultRequest;
import unnamed.StringUtils4;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CancelOrderPresenter extends CancelOrderContract$Presenter {

    public CancelOrderPresenter() {
        model = new OperationResultDataSource();
    }

    @Override
    public void cancelOrder(Long orderNo, Long cancelReasonId, String cancelReason, String specificCancelReason) {
        // -1 marks that no reason was chosen; either that or an empty reason text shows a prompt
        // and returns without sending anything.
        if (cancelReasonId == -1L || StringUtils4.isEmpty(cancelReason)) {
            view.showMessage(R.string.eccommon_select_cancel_reason);
            return;
        }
        // The detail text is optional, but when present it must be at most 200 characters: 200
        // passes, while 201 shows the length message and returns.
        if (!(StringUtils4.isEmpty(specificCancelReason)) && specificCancelReason.length() > 200) {
            view.showMessage(R.string.eccommon_cancel_reason_number_length_limit);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("cancelReason", cancelReason);
        params.put("specificCancelReason", specificCancelReason);
        params.put("cancelReasonId", cancelReasonId);
        Flowable<OperationResultDataVO> observable = model.requestOperationResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(OperationResultDataVO operationDataVO) {
                CancelOrderPresenter.this.view.showOperationResult(operationDataVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CancelOrderPresenter.this.view.onError(throwable.getMessage());
            }
        };
        // The loading flag is set on the subscriber before subscribing, so it is already in place
        // when the request starts.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
