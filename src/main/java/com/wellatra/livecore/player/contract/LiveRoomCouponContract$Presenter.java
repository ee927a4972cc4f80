/*
 * Declares the abstract presenter for coupons in a live room, over LiveRoomCouponView and
 * LiveRoomCouponApi, covering listing, sending, status checks, removal and update.
 */
package com.wellatra.livecore.player.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;

import unnamed.LiveRoomCouponApi;
import unnamed.LiveRoomCouponView;

public abstract class LiveRoomCouponContract$Presenter extends LiveBasePresenter<LiveRoomCouponView, LiveRoomCouponApi> {

    public abstract void requestCoupons(Long shopId, long userId, int type, long roomId, String userPhone);

    public abstract void sendCoupon(Long shopId, long userId, String sendType, int sendCount);

    /**
     * Unlike the other methods, userId here is an int, not a long.
     */
    public abstract void requestCouponStatus(Long shopId, String userPhone, int userId);

    public abstract void removeCoupon(Long shopId, long id);

    /**
     * shopId is a primitive long here, so it cannot be null, while the other methods take a boxed
     * Long.
     */
    public abstract void updateCoupon(long sessionId, long roomId, long id, int collarCount, String sendCoupon, long shopId);

}
