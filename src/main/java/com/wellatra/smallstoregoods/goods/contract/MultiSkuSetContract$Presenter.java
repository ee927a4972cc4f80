/*
 * Presenter contract for setting a category's multiple SKU attributes. It loads them by category
 * id, adds and deletes attributes and their values, and marks which values are chosen. It also
 * orders and filters the chosen attributes and builds the shown rows from the attribute list
 * together with an AddSkuVO. It registers keyboard listeners for an anchor view in an activity.
 * Network calls go through the base presenter's request, which is exposed here in two public
 * forms.
 */
package com.wellatra.smallstoregoods.goods.contract;

import android.app.Activity;
import android.view.View;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.smallstoregoods.goods.model.request.SkuValueParam;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.model.response.SkuValueResponse;
import com.wellatra.smallstoregoods.goods.vo.AddSkuVO;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.MultiSkuSetModel;
import unnamed.MultiSkuSetView;

public abstract class MultiSkuSetContract$Presenter extends AbstractPresenter<MultiSkuSetView, MultiSkuSetModel> {

    public abstract void markSelectedSkuValues(List<SkuValueResponse> attrValueList, List<SkuValueResponse> selectedAttrValueList);

    public abstract void loadSkuData(Long categoryId);

    public abstract void buildSkuList(List<Object> dataList, List<SkuResponse> skuList, AddSkuVO addSkuVO);

    public abstract void deleteSkuValue(Long categoryId, Long skuValueId, Long attrId);

    public abstract void deleteSku(Long categoryId, Long skuId);

    public abstract void addSkuValues(Long categoryId, Long skuId, List<SkuValueParam> skuValueList);

    public abstract void addSku(String skuName, Long categoryId);

    public abstract void registerKeyboardListeners(View anchorView, Activity activity);

    public abstract void sortSelectedSkus(List<SkuResponse> allSkuList, List<SkuResponse> selectedSkuList);

    public abstract List<SkuResponse> filterSelectedSkus(List<SkuResponse> allSkuList);

    /**
     * Form without an error callback, passing the three arguments straight to the base request.
     */
    public <D> void executeNetworkTask(Flowable<D> observable, ApiCallback<D> callback, boolean showLoading) {
        request(observable, callback, showLoading);
    }

    /**
     * Same pass-through, also handing the error callback to the four-argument base request.
     */
    public <D> void executeNetworkTask(Flowable<D> observable, ApiCallback<D> callback, ErrorCallback errorCallback, boolean showLoading) {
        request(observable, callback, errorCallback, showLoading);
    }
}
