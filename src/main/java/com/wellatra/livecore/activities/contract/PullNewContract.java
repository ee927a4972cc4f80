package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.PullNewModel;
import unnamed.PullNewView;

/**
 * 拉新有礼列表：查询、删除、结束、能否新建
 */
public interface PullNewContract {
    /**
     * Abstract presenter over PullNewView and PullNewModel for a room's pull-new campaigns.
     * Subclasses implement the four query calls declared below.
     */
    abstract class Presenter extends AbstractPresenter<PullNewView, PullNewModel> {
        /**
         * activityId is a boxed Long, unlike roomId, so a caller can pass null.
         */
        public abstract void queryPullNewCampaigns(long roomId, Long activityId);

        public abstract void queryPullNewDetails(long roomId, Long activityId, String liveCode);

        public abstract void queryPullNewTasks(long roomId, String liveCode, long liveRoomId);

        public abstract void queryPullNewStatus(long roomId);
    }
}
