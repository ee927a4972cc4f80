/*
 * Presenter that asks the model for the goods state of a room and passes the result to
 * view.onGoodStateChanged. Each call makes one request, and nothing is kept between calls.
 */
package com.wellatra.livecore.goods.presenter;

import com.wellatra.livecore.goods.contract.GoodsStateContract;
import com.wellatra.livecore.goods.req.GoodsProgressParam;
import com.wellatra.livecore.player.vo.QueryGoodStateVo;

import unnamed.GoodsStateModelImpl;
import unnamed.ResultCallback;

public class GoodsStatePresenter extends GoodsStateContract.Presenter {
    public GoodsStatePresenter() {
        model = new GoodsStateModelImpl();
    }

    public void loadGoodsProgress(long roomId) {
        // setRoomId stores the room id in the param's trackId field, so the request carries the
        // room under that name.
        GoodsProgressParam goodsProgressParam = new GoodsProgressParam();
        goodsProgressParam.setRoomId(roomId);
        // Passes false as the last argument, as the type and product-info loads in the list
        // presenter do.
        requestWithLoading(model.queryGoodsState(goodsProgressParam), new ResultCallback<QueryGoodStateVo>() {
            @Override
            public void onResult(QueryGoodStateVo queryGoodStateVo) {
                view.onGoodStateChanged(queryGoodStateVo);
            }
        }, false);
    }
}
