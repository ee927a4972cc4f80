/*
 * Abstract presenter base that ties the filter model to the filter view and adds nothing to
 * AbsBasePresenter.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsFilterModel;
import unnamed.RetailGoodsFilterView;

public abstract class RetailGoodsFilterContract$Presenter extends AbsBasePresenter<RetailGoodsFilterModel, RetailGoodsFilterView> {
}
