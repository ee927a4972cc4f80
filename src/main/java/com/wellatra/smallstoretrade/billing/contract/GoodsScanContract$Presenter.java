package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsScanModel;

/**
 * description: 货品扫码
 */

public abstract class GoodsScanContract$Presenter extends AbsBasePresenter<GoodsScanModel, Object> {
}
