/*
 * Submits a change of delivery details for one package and reports the server's result to the
 * view. Input is checked on the calling thread. The parameters are collected into a map and sent
 * through an `OperationResultRepository`. The view then receives either the result or an error
 * message.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.UpdateGoodsDeliveryLogisticsInfoContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ListUtils;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import unnamed.OperationResultRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * description:更换配送信息的实现类
 */

public class UpdateGoodsDeliveryLogisticsInfoPresenter extends UpdateGoodsDeliveryLogisticsInfoContract$Presenter {

    /**
     * Each presenter creates its own repository as the model that the update call goes through.
     */
    public UpdateGoodsDeliveryLogisticsInfoPresenter() {
        model = new OperationResultRepository();
    }

    /**
     * `isNeedLogistics` is an `Integer` that is unboxed by the comparison, so a null value throws
     * a `NullPointerException` before any checks run. When it is 1, a company and a tracking
     * number are required, and a toast ends the call without a request if either is missing.
     */
    public void updateDeliveryInfo(Long packageId, Long orderNo, String deliveryNo, String deliveryCompanyCode, String deliveryCompanyName, Integer isNeedLogistics) {
        //判断是否需要物流信息，1需要0不需要
        if (1 == isNeedLogistics) {
            // Both the company name and the company code must be non-empty, so a name picked
            // without its code still fails.
            if (ListUtils.isEmptyString(deliveryCompanyName) || ListUtils.isEmptyString(deliveryCompanyCode)) {
                view.showToast(R.string.eccommon_error_tip_select_express_company);
                return;
            }
            if (ListUtils.isEmptyString(deliveryNo)) {
                view.showToast(R.string.eccommon_input_number);
                return;
            }
        }
        // The package is sent under the key "id". `deliveryNo` is always included, even when
        // logistics are not needed, in which case it may be null or empty.
        Map<String,Object> params=new HashMap<>();
        params.put("id",packageId);
        params.put("orderNo",orderNo);
        params.put("deliveryNo",deliveryNo);
        params.put("isNeedLogistics",isNeedLogistics);
        // The company fields are sent only when logistics are needed, so with value 0 the server
        // receives no company keys at all.
        if(isNeedLogistics==1){
            params.put("deliveryCompanyCode",deliveryCompanyCode);
            params.put("deliveryCompanyName",deliveryCompanyName);
        }
        // The request runs on the IO scheduler, and its result is delivered on the Android main
        // thread, where the view callbacks are made.
        Flowable<OperationResultDataVO> observable=model.updateDeliveryInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {
            @Override
            public void onSuccess(OperationResultDataVO data) {
                UpdateGoodsDeliveryLogisticsInfoPresenter.this.view.onDeliveryInfoUpdated(data);
            }

            @Override
            public void onFailure(Throwable exception) {
                // The view gets only the exception's message, which can be null.
                UpdateGoodsDeliveryLogisticsInfoPresenter.this.view.onError(exception.getMessage());
            }

            @Override
            public void onFinish() {

            }

        };
        // The loading flag is set before subscribing, so it is in place when the request starts.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
