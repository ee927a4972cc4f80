/*
 * Declares the two loads a rights list presenter provides: a filtered, paged list and one detail.
 * The repository is the model and RightsView is the view; RightsListPresenter implements it.
 */
package com.wellatra.smallstoretrade.rights.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RightsListRepository;
import unnamed.RightsView;

/**
 * 售后列表与售后详情：列表按页、类型、状态、关键字查询，详情按售后单号查询。
 */
public abstract class RightsListContract$Presenter extends AbsBasePresenter<RightsListRepository, RightsView> {

    public abstract void getRightsList(int page, int pageSize, Object orderType, Object orderStatus, String keyword, int searchType);

    public abstract void getRightsDetail(long rightsId);
}
