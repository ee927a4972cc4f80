/*
 * Abstract list presenter base that pairs the list model with the list view, leaving all behavior
 * to subclasses.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsListModel;
import unnamed.RetailGoodsListView;

public abstract class RetailGoodsListContract$Presenter extends AbsBasePresenter<RetailGoodsListModel, RetailGoodsListView> {

}
