package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.HotSearchModel;
import unnamed.HotSearchView;

/**
 * description: 热搜词
 */

public abstract class HotSearchContract$Presenter extends AbsBasePresenter<HotSearchModel, HotSearchView> {

}
