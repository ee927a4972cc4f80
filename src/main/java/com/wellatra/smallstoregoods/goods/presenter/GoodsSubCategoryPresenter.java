/*
 * Requests the child categories of a parent category id through the model and passes the response
 * to the view. No error callback is given.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.GoodsSubCategoryContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.GoodsSubCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.GoodsSubCategoryResponse;

import unnamed.ApiCallback;
import unnamed.GoodsSubCategoryModel;

public class GoodsSubCategoryPresenter extends GoodsSubCategoryContract$Presenter {

    public GoodsSubCategoryPresenter() {
        model = new GoodsSubCategoryModel();
    }

    @Override
    public void loadSubCategories(Long parentCategoryId) {
        GoodsSubCategoryParam goodsSubCategoryParam = new GoodsSubCategoryParam();
        // The parent id is sent as the request's categoryId, so the server returns the categories
        // below it.
        goodsSubCategoryParam.setCategoryId(parentCategoryId);
        executeNetworkTask(model.getSubCategories(goodsSubCategoryParam), new ApiCallback<GoodsSubCategoryResponse>() {
            @Override
            public void onSuccess(GoodsSubCategoryResponse result) {
                view.onSubCategoriesLoaded(result);
            }
        }, true);
    }
}
