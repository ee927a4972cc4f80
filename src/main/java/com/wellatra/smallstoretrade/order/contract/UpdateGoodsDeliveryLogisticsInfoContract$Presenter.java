/*
 * Adds no abstract methods and only binds BaseOperationRepository and
 * UpdateGoodsDeliveryLogisticsInfoView as AbsBasePresenter type arguments.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseOperationRepository;
import unnamed.UpdateGoodsDeliveryLogisticsInfoView;

public abstract class UpdateGoodsDeliveryLogisticsInfoContract$Presenter extends AbsBasePresenter<BaseOperationRepository, UpdateGoodsDeliveryLogisticsInfoView> {
}
