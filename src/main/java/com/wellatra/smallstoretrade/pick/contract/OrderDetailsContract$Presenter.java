/*
 * Binds the order details presenter to an OrderDetailsFetcher model and an OrderDetailsView,
 * adding no methods.
 */
package com.wellatra.smallstoretrade.pick.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderDetailsFetcher;
import unnamed.OrderDetailsView;

public abstract class OrderDetailsContract$Presenter extends AbsBasePresenter<OrderDetailsFetcher, OrderDetailsView> { }
