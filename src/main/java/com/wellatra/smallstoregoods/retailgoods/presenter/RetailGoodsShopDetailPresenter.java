/*
 * Fetches the goods detail for one goods id and hands only its inner goods object to the view, or
 * the failure message when the request fails.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsShopDetailContract$Presenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsShopDetailModel;

/**
 * Loads the goods as the shop shows it (pictures, detail pictures) for the detail's picture tabs.
 */
public class RetailGoodsShopDetailPresenter extends RetailGoodsShopDetailContract$Presenter {

    public RetailGoodsShopDetailPresenter() {
        model = new RetailGoodsShopDetailModel();
    }

    public void loadShopDetail(Long goodsId) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        model.queryGoodsDetail(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GoodsDetailVO>(view) {
            @Override
            public void onSuccess(GoodsDetailVO detail) {
                // A null detail is passed on as null rather than dropped, so showShopDetail must
                // accept null.
                RetailGoodsShopDetailPresenter.this.view.showShopDetail(detail == null ? null : detail.getGoods());
            }

            @Override
            public void onFailure(Throwable t) {
                RetailGoodsShopDetailPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
