/*
 * Binds the pick order list presenter to an OrderListSource model and a PickOrderListView, adding
 * no methods.
 */
package com.wellatra.smallstoretrade.pick.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderListSource;
import unnamed.PickOrderListView;

public abstract class PickOrderListContract$Presenter extends AbsBasePresenter<OrderListSource, PickOrderListView> { }
