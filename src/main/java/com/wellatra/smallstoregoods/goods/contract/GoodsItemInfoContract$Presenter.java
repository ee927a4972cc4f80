/*
 * Presenter contract that loads one goods' item information by id and lets callers run network
 * requests.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import io.reactivex.rxjava3.core.Flowable;

import unnamed.ApiCallback;
import unnamed.GoodsItemInfoModel;
import unnamed.OrdinaryGoodsListView;

public abstract class GoodsItemInfoContract$Presenter extends AbstractPresenter<OrdinaryGoodsListView, GoodsItemInfoModel> {

    public abstract void loadGoodsItemInfo(Long goodsId);

    /**
     * Opens the base presenter's request to outside callers, passing every argument unchanged.
     */
    public <D> void executeNetworkTask(Flowable<D> observable, ApiCallback<D> callback, boolean showLoading) {
        request(observable, callback, showLoading);
    }
}
