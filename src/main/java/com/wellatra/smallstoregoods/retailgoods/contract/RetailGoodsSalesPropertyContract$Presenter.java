/*
 * Abstract presenter base that binds the sales property model to its view through
 * AbsBasePresenter's type parameters and declares nothing else.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsSalesPropertyModel;
import unnamed.RetailGoodsSalesPropertyView;

public abstract class RetailGoodsSalesPropertyContract$Presenter extends AbsBasePresenter<RetailGoodsSalesPropertyModel, RetailGoodsSalesPropertyView> {
}
