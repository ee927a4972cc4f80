/*
 * Handles goods explanation in a live room: loading the goods to explain, marking a goods item and
 * deleting one from a session. Each method builds a request object, calls the
 * RetrofitGoodsRepository model set in the constructor through the inherited request helper and
 * passes a non-null result to the view. All three calls pass true as the last argument to request.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.livestreamingsdk.player.contract.LiveRoomGoodsContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.DeleteGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.MarkGoodsParam;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;

import unnamed.ApiCallback;
import unnamed.RetrofitGoodsRepository;

/**
 * 直播间(直播互动-商品讲解)
 */
public class LiveRoomGoodsPresenter extends LiveRoomGoodsContract$Presenter {

    public LiveRoomGoodsPresenter(){
        // Assigns the inherited model field that all three calls depend on.
        model = new RetrofitGoodsRepository();
    }

    @Override
    public void loadExplainGoods(Long storeId, long roomId) {
        // Goods to explain are looked up by store and room only, using the same param type as the
        // IM key calls.
        IMKeyParam imKeyParam = new IMKeyParam(storeId,roomId);
        request(model.explainGoods(imKeyParam), new ApiCallback<ExplainGoodsData>() {
            @Override
            public void onSuccess(ExplainGoodsData explainGoodsData) {
                // A null result is dropped, so the view is not called.
                if(explainGoodsData!=null){
                    view.explainGoods(explainGoodsData);
                }
            }
        },true);
    }

    @Override
    public void markGoods(Long storeId, long roomId, long sessionId, long followId, int followStatus, int followSorts) {
        // The six arguments go into the param in the method's own order.
        MarkGoodsParam markGoodsParam = new MarkGoodsParam(storeId,roomId,sessionId,followId,followStatus,followSorts);

        request(model.markGoods(markGoodsParam), new ApiCallback<MarkGoodsResult>() {

            @Override
            public void onSuccess(MarkGoodsResult markGoodsResult) {
                if(markGoodsResult!=null){
                    view.markGoodsResult(markGoodsResult);
                }
            }


        },true);
    }

    @Override
    public void deleteGoods(Long storeId, Long roomId, long sessionId, long goodsId) {
        // The param is filled by setters, not a constructor, unlike the other requests in this
        // class.
        DeleteGoodsParam deleteGoodsParam = new DeleteGoodsParam();
        // The session id is stored as the param's id, not in a field named for the session.
        deleteGoodsParam.setId(sessionId);
        deleteGoodsParam.setRoomId(roomId);
        // The goods id is stored as the tool id.
        deleteGoodsParam.setToolId(goodsId);
        deleteGoodsParam.setStoreId(storeId);

        request(model.deleteGoods(deleteGoodsParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean deleteGoodsResult) {
                if(deleteGoodsResult!=null){
                    // A non-null delete result goes to view.showLoading, which takes the Boolean.
                    view.showLoading(deleteGoodsResult);
                }
            }
        },true);
    }
}
