/*
 * Loads the detail of one goods item by its id through the model and hands the result to the view.
 * The constructor sets the model that loadGoodsItemInfo then uses.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.GoodsItemInfoContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.GoodsItemInfoParam;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;

import unnamed.ApiCallback;
import unnamed.GoodsItemInfoModel;

/**
 * 类描述：普通商品的下一级缩略信息
 */
public class GoodsItemInfoPresenter extends GoodsItemInfoContract$Presenter {

    public GoodsItemInfoPresenter(){
        model = new GoodsItemInfoModel();
    }

    @Override
    public void loadGoodsItemInfo(Long goodsId) {
        // Only the goods id goes into the request. On success the result is passed straight to the
        // view, and no error callback is given here.
        GoodsItemInfoParam param = new GoodsItemInfoParam();
        param.setGoodsId(goodsId);

        executeNetworkTask(model.getGoodsItemInfo(param), new ApiCallback<GGoodsVO>() {
            @Override
            public void onSuccess(GGoodsVO result) {
                view.onGoodsItemInfoLoaded(result);
            }
        },true);
    }

}
