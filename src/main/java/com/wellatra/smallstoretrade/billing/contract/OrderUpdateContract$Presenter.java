package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderUpdateModel;
import unnamed.OrderUpdateView;

/**
 * description: 单据修改
 */

public abstract class OrderUpdateContract$Presenter extends AbsBasePresenter<OrderUpdateModel, OrderUpdateView> {
}
