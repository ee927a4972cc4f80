package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsScanModel;
import unnamed.MvpView;

/**
 * description: 货品扫码
 */

public abstract class GoodsScanContract$Presenter extends AbsBasePresenter<GoodsScanModel, MvpView> {
}
