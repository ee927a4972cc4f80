/*
 * Declares the abstract presenter for creating a live session, bound to a LiveSessionCallback view
 * and a LiveRoomRequestBase model.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livestreamingsdk.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.Session4CreateLSParam;

import java.util.List;

import unnamed.LiveRoomRequestBase;
import unnamed.LiveSessionCallback;

public abstract class CreateLiveSessionContract$Presenter extends AbstractPresenter<LiveSessionCallback,LiveRoomRequestBase> {
    /**
     * Takes the session, a goods wrapper and the coupon activities as separate arguments, so the
     * implementation can merge them into one request.
     */
    public abstract void createLiveSession(Session4CreateLSParam session, Goods4CreateLSParam goods,List<SendCouponAct4CreateLSParam> coupons);
    public abstract void loadLiveTitle();
}
