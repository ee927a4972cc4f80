/*
 * Presenter contract for the goods list. It loads the list by filter conditions, status, page
 * start, search key and source; lists or delists goods by id; deletes goods; fetches a goods'
 * short URL; and rebuilds the shown rows from loaded goods. The two update methods differ only in
 * that the second also takes the selected goods.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;

import java.util.List;

import unnamed.GoodsListModel;
import unnamed.OrdinaryGoodsListView;

public abstract class GoodsListContract$Presenter extends AbsBasePresenter<GoodsListModel, OrdinaryGoodsListView> {

    public abstract void loadGoodsList(List<ScreenParam> filterConditionList, Integer status, Integer start, String searchKey, int source);

    public abstract void putAwayGoods(int putAwayStatus, List<Long> goodsIdList);

    public abstract void deleteGoods(List<Long> ids);

    public abstract void loadShortUrl(Long goodsId);

    public abstract void updateGoodsList(List<Object> dataList, List<GGoodsVO> goodList, boolean isEditMode);

    public abstract void updateGoodsListWithSelected(List<Object> dataList, List<GGoodsVO> goodList, List<GGoodsVO> selectedGoodList, boolean isEditMode);
}
