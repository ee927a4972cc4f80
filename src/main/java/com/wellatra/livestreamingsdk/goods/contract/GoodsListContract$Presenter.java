/*
 * Declares the goods-list presenter contract that ties GoodsListView to LiveGoodsListModel. It
 * offers paged loading, keyword search, loading goods types, and adding or removing live goods.
 * GoodsListPresenter implements it and reports results back through the view.
 */
package com.wellatra.livestreamingsdk.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.GoodsToolIdParam;

import java.util.List;

import unnamed.LiveGoodsListModel;
import unnamed.GoodsListView;

public abstract class GoodsListContract$Presenter extends AbstractPresenter<GoodsListView, LiveGoodsListModel> {

    //根据分类加载商品列表
    public abstract void loadGoodsList(Long roomId, int goodsType, Long associationStoreId, int pageIndex);

    //搜索商品
    public abstract void searchGoodsList(Long roomId, int goodsType, Long associationStoreId,
                                         String searchKeyword, int pageIndex);

    //加载商品标签列表
    public abstract void loadGoodsTypes();

    //新增商品或者删除商品
    public abstract void updateLiveGoods(Long associationStoreId,long roomId,
                           int goodsType, List<GoodsToolIdParam> addGoods,
                           List<GoodsToolIdParam> removeGoods);
}
