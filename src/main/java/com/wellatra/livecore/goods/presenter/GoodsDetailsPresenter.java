/*
 * Presenter for a single goods item. Each method builds a request, passes the model's call to
 * requestWithLoading and hands the result to one view callback. The constructor sets the model
 * that both methods read, and both pass true as the last argument of requestWithLoading.
 */
package com.wellatra.livecore.goods.presenter;

import com.wellatra.livecore.goods.contract.GoodsDetailsContract;
import com.wellatra.livecore.goods.req.GoodsDetailsParam;
import com.wellatra.livecore.goods.req.UpdateGoodsParam;
import com.wellatra.livecore.goods.resp.GoodsDetailsVo;

import unnamed.GoodsDetailsModelImpl;
import unnamed.ResultCallback;

public class GoodsDetailsPresenter extends GoodsDetailsContract.Presenter {

    public GoodsDetailsPresenter() {
        model = new GoodsDetailsModelImpl();
    }

    @Override
    public void queryGoodsDetail(long roomId, long goodsId, long toolId) {
        // The primitive ids are autoboxed into the param's Long fields, so none of the three is
        // null here.
        GoodsDetailsParam param = new GoodsDetailsParam();
        param.goodsId = goodsId;
        param.roomId = roomId;
        param.toolId = toolId;

        // The callback only forwards the detail object to view.onGoodsDetails. The presenter keeps
        // nothing between calls.
        requestWithLoading(model.queryGoodsDetails(param), new ResultCallback<GoodsDetailsVo>() {
            @Override
            public void onResult(GoodsDetailsVo goodsDetailsVo) {
                view.onGoodsDetails(goodsDetailsVo);
            }
        }, true);
    }

    @Override
    public void updateGoods(UpdateGoodsParam param) {
        // The caller builds the UpdateGoodsParam. It goes to the model unchanged, and the Boolean
        // result goes to view.onGoodsUpdated.
        requestWithLoading(model.updateGoods(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                view.onGoodsUpdated(aBoolean);
            }
        }, true);
    }
}
