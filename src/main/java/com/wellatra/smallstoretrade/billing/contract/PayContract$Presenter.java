package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderActionView;
import unnamed.PayModel;

/**
 * description: 支付
 */

public abstract class PayContract$Presenter extends AbsBasePresenter<PayModel, OrderActionView> {
}
