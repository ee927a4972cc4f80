/*
 * Queries the goods state of a live room through GoodsStateModelImpl and hands the result to the
 * view's showGoodState.
 */
package com.wellatra.livestreamingsdk.goods.presenter;

import com.wellatra.livestreamingsdk.goods.contract.GoodsStateContract$Presenter;
import com.wellatra.livestreamingsdk.goods.req.GoodsProgressParam;
import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;

import unnamed.GoodsStateModelImpl;
import unnamed.ApiCallback;

public class GoodsStatePresenter extends GoodsStateContract$Presenter {

    public GoodsStatePresenter() {
        this.model=new GoodsStateModelImpl();
    }

    public void queryGoodsState(long roomId) {
        GoodsProgressParam param = new GoodsProgressParam();
        // Only the room id is set on the request, and on success the response is passed to the
        // view unchanged.
        param.setRoomId(roomId);
        request(model.queryGoodsState(param), new ApiCallback<QueryGoodStateVo>() {
            @Override
            public void onSuccess(QueryGoodStateVo t) {
                view.showGoodState(t);
            }
        }, false);
    }
}
