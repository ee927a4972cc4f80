/*
 * Presenter contract that loads the child categories of a parent category id and lets callers run
 * network requests.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import io.reactivex.rxjava3.core.Flowable;

import unnamed.ApiCallback;
import unnamed.GoodsSubCategoryModel;
import unnamed.GoodsSubCategoryView;

public abstract class GoodsSubCategoryContract$Presenter extends AbstractPresenter<GoodsSubCategoryView, GoodsSubCategoryModel> {

    public abstract void loadSubCategories(Long parentCategoryId);

    /**
     * Public pass-through to the base presenter's request, with all three arguments unchanged.
     */
    public <D> void executeNetworkTask(Flowable<D> observable, ApiCallback<D> callback, boolean showLoading) {
        request(observable, callback, showLoading);
    }
}
