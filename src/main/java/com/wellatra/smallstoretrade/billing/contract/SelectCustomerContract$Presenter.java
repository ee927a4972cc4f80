package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.SelectCustomerModel;
import unnamed.VipCallback;

/**
 * description: 制定会员
 */

public abstract class SelectCustomerContract$Presenter extends AbsBasePresenter<SelectCustomerModel, VipCallback> {

}
