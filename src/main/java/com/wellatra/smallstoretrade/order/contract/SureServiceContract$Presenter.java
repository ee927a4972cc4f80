/*
 * Adds no methods and only binds OrderRightsApi and RightsFlagView to AbsBasePresenter.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.OrderRightsApi;
import unnamed.RightsFlagView;

public abstract class SureServiceContract$Presenter extends AbsBasePresenter<OrderRightsApi, RightsFlagView> {
}
