/*
 * Abstract presenter base that binds the archives list model to its view through AbsBasePresenter
 * and adds no members.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsArchivesListModel;
import unnamed.RetailGoodsArchivesListView;

public abstract class RetailGoodsArchivesListContract$Presenter extends AbsBasePresenter<RetailGoodsArchivesListModel, RetailGoodsArchivesListView> {
}
