/*
 * Declares the presenter for a room's prize-draw list: a query by room with a boxed activity id
 * that allows null and a live code, a paged query, and an export, all bound to DrawPrizeView and
 * DrawPrizeModel.
 */
package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.DrawPrizeModel;
import unnamed.DrawPrizeView;

/**
 * 抽奖活动列表：分页查询、删除、推送
 */
public interface DrawPrizeContract {
    abstract class Presenter extends AbstractPresenter<DrawPrizeView, DrawPrizeModel> {
        public abstract void queryDrawPrizes(long roomId, Long activityId, String liveCode);

        public abstract void queryDrawPrizesPage(long roomId, int pageIndex, int pageSize);

        public abstract void exportDrawPrizes(long roomId, Long activityId, String liveCode);
    }
}
