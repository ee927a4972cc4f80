/*
 * Abstract presenter over GoodsDetailsView and GoodsDetailsModelImpl. It fetches one goods entry
 * by room, goods and tool ids and submits changes as a whole UpdateGoodsParam.
 */
package com.wellatra.livecore.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livecore.goods.req.UpdateGoodsParam;

import unnamed.GoodsDetailsModelImpl;
import unnamed.GoodsDetailsView;

/**
 * 直播间商品编辑：取详情、提交修改
 */
public interface GoodsDetailsContract {

    abstract class Presenter extends AbstractPresenter<GoodsDetailsView, GoodsDetailsModelImpl> {

        public abstract void queryGoodsDetail(long roomId, long goodsId, long toolId);

        public abstract void updateGoods(UpdateGoodsParam param);
    }
}
