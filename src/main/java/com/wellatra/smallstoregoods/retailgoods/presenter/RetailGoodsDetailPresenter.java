/*
 * Asks the model for a goods' base info by goodsId and passes either the result or the error
 * message to the view. The query runs on the io scheduler and is observed on the Android main
 * thread, so the view callbacks run on the UI thread.
 */
package com.wellatra.smallstoregoods.retailgoods.presenter;

import com.wellatra.smallstoregoods.retailgoods.contract.RetailGoodsDetailContract$Presenter;
import com.wellatra.smallstoregoods.retailgoods.vo.RetailGoodsDetailBaseInfoVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.RetailGoodsDetailModel;

/**
 * Loads the retail goods detail's head (picture, title, stock, shelf state).
 */
public class RetailGoodsDetailPresenter extends RetailGoodsDetailContract$Presenter {

    public RetailGoodsDetailPresenter() {
        // The model is created in the constructor, so loadBaseInfo can be called as soon as the
        // presenter exists.
        model = new RetailGoodsDetailModel();
    }

    public void loadBaseInfo(Long goodsId) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        model.queryBaseInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<RetailGoodsDetailBaseInfoVO>(view) {
            @Override
            public void onSuccess(RetailGoodsDetailBaseInfoVO baseInfo) {
                RetailGoodsDetailPresenter.this.view.onBaseInfoLoaded(baseInfo);
            }

            @Override
            public void onFailure(Throwable t) {
                // Only the throwable's message reaches the view, and getMessage can return null.
                RetailGoodsDetailPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
