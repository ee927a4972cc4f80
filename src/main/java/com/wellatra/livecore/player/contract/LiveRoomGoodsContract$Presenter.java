/*
 * Declares the abstract presenter for goods in a live room, over LiveRoomGoodsView and
 * LiveRoomGoodsApi. It covers fetching goods, lists, details and stock, reordering, removing and
 * updating a goods activity.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;
import com.wellatra.livecore.goods.req.UpdateGoodsActivityParam;

import unnamed.LiveRoomGoodsApi;
import unnamed.LiveRoomGoodsView;

public abstract class LiveRoomGoodsContract$Presenter extends LiveBasePresenter<LiveRoomGoodsView, LiveRoomGoodsApi> {

    public abstract void requestGoods(Long shopId, long userId, long roomId);

    /**
     * Every parameter after isAdd is boxed, so each one may be passed as null.
     */
    public abstract void requestGoodsList(boolean isAdd, Long shopId, Long userId, Integer id, String style, Integer availableCount);

    public abstract void requestGoodsDetail(long goodsId);

    public abstract void requestGoodsStock(Long goodsId);

    /**
     * joinLiveRoomId and shopId are ints here, while other methods use long and Long for the same
     * ids.
     */
    public abstract void updateGoodsOrder(long sessionId, long roomId, long id, int joinLiveRoomId, int shopId);

    public abstract void removeGoods(long id, long joinLiveRoomId);

    public abstract void updateGoodsActivity(UpdateGoodsActivityParam urlParam);
}
