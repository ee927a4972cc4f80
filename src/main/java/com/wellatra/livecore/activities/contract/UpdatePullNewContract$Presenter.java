/*
 * Abstract presenter over UpdatePullNewView and UpdatePullNewModel. Create and update take whole
 * param objects, while cancel takes only the room and campaign ids.
 */
package com.wellatra.livecore.activities.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;

import unnamed.UpdatePullNewModel;
import unnamed.UpdatePullNewView;

/**
 * 拉新活动：创建、取详情、编辑任务
 */
public abstract class UpdatePullNewContract$Presenter extends AbstractPresenter<UpdatePullNewView, UpdatePullNewModel> {

    public abstract void createPullNew(CreatePullNewParam param);

    /**
     * Both ids are boxed Longs, so either may be null here.
     */
    public abstract void cancelPullNew(Long roomId, Long campaignId);

    public abstract void updatePullNew(UpdatePullNewParam param);
}
