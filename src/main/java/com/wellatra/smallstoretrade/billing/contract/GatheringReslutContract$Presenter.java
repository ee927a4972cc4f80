/*
 * Declares the presenter contract pairing PaymentGateway as the model with GatheringResultView as
 * the view, with two abstract operations that each take a loosely typed parameter map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.GatheringResultView;
import unnamed.PaymentGateway;

/**
 * description: 收款结果
 */

public abstract class GatheringReslutContract$Presenter extends AbsBasePresenter<PaymentGateway, GatheringResultView> {
    public abstract void loadResult(Map<String, Object> param);

    public abstract void commitResult(Map<String, Object> param);
}
