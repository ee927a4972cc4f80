/*
 * Declares the abstract goods-explanation presenter, bound to an ExplainGoodsView and a
 * LiveGoodsRepository, for loading, marking and deleting goods in a session.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.ExplainGoodsView;
import unnamed.LiveGoodsRepository;

public abstract class LiveRoomGoodsContract$Presenter extends LiveBasePresenter<ExplainGoodsView, LiveGoodsRepository> {
    public abstract void loadExplainGoods(Long storeId, long roomId);
    public abstract void markGoods(Long storeId, long roomId, long sessionId, long followId, int followStatus, int followSorts);
    /**
     * roomId is a boxed Long here, while loadExplainGoods and markGoods take a primitive long.
     */
    public abstract void deleteGoods(Long storeId, Long roomId, long sessionId, long goodsId);
}
