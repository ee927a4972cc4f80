/*
 * Declares the presenter for one prize draw: its details are loaded by room and activity id and
 * saved from an UpdatePrizeParam, through DrawPrizeDetailsView and DrawPrizeDetailsModel.
 */
package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;

import unnamed.DrawPrizeDetailsModel;
import unnamed.DrawPrizeDetailsView;

/**
 * 抽奖活动的详情与保存
 */
public abstract class DrawPrizeDetailsContract$Presenter extends AbstractPresenter<DrawPrizeDetailsView, DrawPrizeDetailsModel> {

    public abstract void queryDrawPrizeDetails(long roomId, long activityId);

    public abstract void updateDrawPrize(UpdatePrizeParam param);
}
