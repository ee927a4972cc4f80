/*
 * Submits changed item prices and order amounts for an order and reports the outcome to the view.
 * All values are passed unchanged to an `UpdateAmountModel`. The request runs on the IO scheduler,
 * and the response or an error message is delivered to the view on the main thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.UpdatePriceContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.UpdateAmountUnitVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MvpSubscriber;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UpdateAmountModel;

/**
 * Description:修改商品金额的实现类
 */

public class UpdatePricePresent extends UpdatePriceContract$Presenter {

    /**
     * Each presenter creates its own model, through which the amount update is sent.
     */
    public UpdatePricePresent(){
        model=new UpdateAmountModel();
    }
    /**
     * Performs no checks or arithmetic on the amounts. The SKU list, the totals, the coupon and
     * freight amounts, the freight flag and the buyer payment go to `updateAmount` in this order,
     * so keeping the values consistent with each other is left to the caller or the server.
     */
    @Override
    public void updatePrice(List<UpdateAmountUnitVO> skuList, BigDecimal totleAmount, String updateReviewNo, BigDecimal buyerCouponAmt, BigDecimal buyerFreightAmount, boolean freightType, BigDecimal buyerPayAmount) {
        //修改订单金额时
        Flowable<AddRightsFlagResponseVo> observable = model.updateAmount(skuList, totleAmount, updateReviewNo,buyerCouponAmt,buyerFreightAmount, freightType, buyerPayAmount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<AddRightsFlagResponseVo> subscriber = new MvpSubscriber<AddRightsFlagResponseVo>(view) {
            @Override
            public void onSuccess(AddRightsFlagResponseVo data) {
                // On success, the response object is delivered unchanged to `onPriceUpdated`.
                UpdatePricePresent.this.view.onPriceUpdated(data);
            }

            @Override
            public void onFailure(Throwable exception) {
                // A failure is reported through `onUpdatePriceFailed` with only the exception
                // message, which can be null.
                UpdatePricePresent.this.view.onUpdatePriceFailed(exception.getMessage());
            }

            @Override
            public void onFinish() {
            }

        };
        // The loading flag is set before subscribing, because the subscription is what starts the
        // request.
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }
}
