package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.SearchGoodModel;
import unnamed.SearchGoodView;

/**
 * description: 搜索商品
 */

public abstract class SearchGoodContract$Presenter extends AbsBasePresenter<SearchGoodModel, SearchGoodView> {

}
