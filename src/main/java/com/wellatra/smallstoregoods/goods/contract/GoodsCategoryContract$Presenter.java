/*
 * Presenter base for the goods category page, binding its view and model types.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.GoodsCategoryModel;
import unnamed.GoodsCategoryView;

public abstract class GoodsCategoryContract$Presenter extends AbstractPresenter<GoodsCategoryView, GoodsCategoryModel> {
}
