/*
 * Abstract presenter base that ties the update price config model to its matching view type and
 * declares no members of its own.
 */
package com.wellatra.smallstoregoods.retailgoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RetailGoodsUpdatePriceConfigModel;
import unnamed.RetailGoodsUpdatePriceConfigView;

public abstract class RetailGoodsUpdatePriceConfigContract$Presenter extends AbsBasePresenter<RetailGoodsUpdatePriceConfigModel, RetailGoodsUpdatePriceConfigView> {

}
