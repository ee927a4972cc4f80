/*
 * Declares the abstract presenter for creating a live session, tied to CreateLiveSessionView and
 * CreateLiveSessionApi through AbstractPresenter, and leaves both operations to a subclass.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livecore.assistant.vo.AssistantVo;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livecore.player.requestvo.SendCouponAct5CreateLSParam;
import com.wellatra.livecore.player.requestvo.Session5CreateLSParam;

import java.util.List;

import unnamed.CreateLiveSessionApi;
import unnamed.CreateLiveSessionView;

public abstract class CreateLiveSessionContract$Presenter extends AbstractPresenter<CreateLiveSessionView, CreateLiveSessionApi> {
    /**
     * Receives every part of the new session in one call: session, goods, coupon and assistant
     * lists, product info and a boxed shopId, which may therefore be null.
     */
    public abstract void createLiveSession(Session5CreateLSParam sessionParam, Goods4CreateLSParam goodsParam, List<SendCouponAct5CreateLSParam> couponParams, List<AssistantVo> assistantParams, LiveProductInfo info, Long shopId);

    /**
     * Takes no arguments, so any data it submits must already be held by the presenter, for
     * example from an earlier createLiveSession call.
     */
    public abstract void submitSession();
}
