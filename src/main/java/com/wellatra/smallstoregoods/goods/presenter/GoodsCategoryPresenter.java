/*
 * Loads the goods category list and passes the response to the view through the inherited request
 * helper. Only the success path is handled in this class.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.GoodsCategoryContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.GoodsCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;

import unnamed.ApiCallback;
import unnamed.GoodsCategoryModel;
import unnamed.GoodsCategoryModelImpl;
import unnamed.GoodsCategoryView;

public class GoodsCategoryPresenter extends GoodsCategoryContract$Presenter {
    public GoodsCategoryPresenter() {
        this.model = new GoodsCategoryModelImpl();
    }

    public void loadCategories() {
        // A fresh GoodsCategoryParam is sent with none of its fields set here.
        request(this.model.getCategories(new GoodsCategoryParam()), new ApiCallback<GoodsCategoryResponse>() {
            @Override
            public void onSuccess(GoodsCategoryResponse goodsCategoryResponse) {
                GoodsCategoryPresenter.this.view.onCategoriesLoaded(goodsCategoryResponse);
            }
        }, true);
    }
}
