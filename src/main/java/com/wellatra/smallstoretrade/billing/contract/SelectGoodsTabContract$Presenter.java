/*
 * Declares the presenter contract over SelectGoodsTabModel and SelectGoodsTabView, with one
 * abstract operation that receives its request parameters as a string-keyed map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.SelectGoodsTabModel;
import unnamed.SelectGoodsTabView;

/**
 * description: 选择商品tab
 */

public abstract class SelectGoodsTabContract$Presenter extends AbsBasePresenter<SelectGoodsTabModel, SelectGoodsTabView> {
    public abstract void loadGoodsTab(Map<String, Object> param);
}
