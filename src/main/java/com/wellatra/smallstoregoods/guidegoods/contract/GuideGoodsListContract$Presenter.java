/*
 * Binds the guide goods list presenter base to GuideGoodsListModel and GuideGoodsListView through
 * the type parameters of AbsBasePresenter.
 */
package com.wellatra.smallstoregoods.guidegoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GuideGoodsListModel;
import unnamed.GuideGoodsListView;

public abstract class GuideGoodsListContract$Presenter extends AbsBasePresenter<GuideGoodsListModel, GuideGoodsListView>{
}
