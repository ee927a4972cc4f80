/*
 * Presenter contract for the goods main page: loading screen data, its second level by request
 * type and id, and the shop FxMark URL.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GoodsMainModel;
import unnamed.GoodsMainView;

public abstract class GoodsMainContract$Presenter extends AbsBasePresenter<GoodsMainModel, GoodsMainView> {

    public abstract void loadScreenData();

    public abstract void loadShopFxMarkUrl();

    public abstract void loadScreenTwoLevelData(Integer requestType, Long id);
}
