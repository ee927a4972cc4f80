package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.MvpView;
import unnamed.SelectCouponModel;

/**
 * description: 制定优惠均动
 */

public abstract class SelectCouponContract$Presenter extends AbsBasePresenter<SelectCouponModel, MvpView> {

}
