package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.WinnerModel;
import unnamed.WinnerView;

/**
 * 一个活动的中奖名单：首页与加载更多
 */
public interface WinnerContract {
    /**
     * Abstract presenter over WinnerView and WinnerModel. Both queries take the room, the activity
     * and a page given by pageIndex and pageSize.
     */
    abstract class Presenter extends AbstractPresenter<WinnerView, WinnerModel> {
        public abstract void queryWinnerList(long roomId, long activityId, int pageIndex, int pageSize);

        public abstract void queryWinnerListMore(long roomId, long activityId, int pageIndex, int pageSize);
    }
}
