/*
 * Declares the abstract coupon presenter for the live room, bound to a CouponDialogCallback view
 * and a LiveRemoteModel, covering adding, updating, pushing, ending and listing coupon activities.
 */
package com.wellatra.livestreamingsdk.player.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.CouponDialogCallback;
import unnamed.LiveRemoteModel;

public abstract class LiveRoomCouponContract$Presenter extends LiveBasePresenter<CouponDialogCallback,LiveRemoteModel> {
    public abstract void addSendCouponAct(long storeId, int couponId, long actId, String actName);

    public abstract void updateCoupon(long storeId,long roomId,long sessionId,int couponId,String couponCode);
    /**
     * Needs only the store and session, with no coupon code, unlike the overload in
     * LiveRoomContract$Presenter.
     */
    public abstract void operateCoupon(Long storeId, long sessionId);
    public abstract void endCouponActive(Long storeId, long sessionId, String couponCode);
    public abstract void couponAction(Long storeId, String couponCode, int sessionId);
}
