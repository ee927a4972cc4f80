/*
 * Runs the coupon actions for a live room: listing a session's coupon activities, pushing a
 * coupon, ending a coupon activity, updating a coupon message and adding a coupon activity. Each
 * method packs its arguments into a request object, calls the matching method on the
 * CouponRemoteDataSource model and passes the result to a view callback. All five calls pass true
 * as the request helper's last argument.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.livestreamingsdk.player.contract.LiveRoomCouponContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndCouponActiveParam;
import com.wellatra.livestreamingsdk.player.requestvo.OperateCouponParm;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateCouponParam;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;

import unnamed.ApiCallback;
import unnamed.CouponRemoteDataSource;

/**
 * 直播间(直播互动-优惠券)
 */
public class LiveRoomCouponPresenter extends LiveRoomCouponContract$Presenter {

    /**
     * Assigns the inherited model field that all five calls use.
     */
    public LiveRoomCouponPresenter(){
        model = new CouponRemoteDataSource();
    }

    @Override
    public void couponAction(Long storeId, String couponCode, int sessionId) {
        // The param takes storeId, sessionId, couponCode, a different order from the method's
        // storeId, couponCode, sessionId.
        CouponActionParam reqParam = new CouponActionParam(storeId,sessionId,couponCode);
        // Despite the method name, this loads the room's coupon list and hands it to
        // onCouponsLoaded.
        request(model.getRoomCouponList(reqParam), new ApiCallback<CouponActionsData>() {
            @Override
            public void onSuccess(CouponActionsData explainGoodsData) {
                // A null list result is dropped without telling the view.
                if(explainGoodsData!=null){
                    view.onCouponsLoaded(explainGoodsData);
                }
            }
        },true);
    }


    @Override
    public void operateCoupon(Long storeId, long sessionId) {
        // Only store and session ids are sent; no coupon code is part of this request.
        OperateCouponParm idParam = new OperateCouponParm(storeId, sessionId);
        request(model.sendCoupon(idParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean operateCouponResult) {
                // A null Boolean is dropped, so onPushResult sees only true or false.
                if(operateCouponResult!=null){
                    view.onPushResult(operateCouponResult);
                }
            }

        },true);
    }

    @Override
    public void endCouponActive(Long storeId, long sessionId, String couponCode) {
        // Ending an activity is keyed by store, session and coupon code.
        EndCouponActiveParam reqParam = new EndCouponActiveParam(storeId,sessionId,couponCode);

        request(model.stopCouponActive(reqParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean flag) {
                if(flag!=null){
                    // Only a non-null flag reaches the view, as with the other Boolean results
                    // here.
                    view.onEndCouponResult(flag);
                }
            }
        },true);
    }

    @Override
    public void updateCoupon(long storeId, long roomId, long sessionId, int couponId, String couponCode) {
        // All five arguments go into the param in the same order as the method's parameters.
        UpdateCouponParam reqParam = new UpdateCouponParam(storeId,roomId,sessionId,couponId,couponCode);
        request(model.updateCouponActMsg(reqParam), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        if(flag!=null){
                            view.onSendCouponResult(flag);
                        }
                    }
                },true);
    }

    @Override
    public void addSendCouponAct(long storeId, int couponId, long actId, String actName) {
        // The activity id and name are sent with the coupon id so the new activity can be named.
        AddSendCouponActParam reqParam = new AddSendCouponActParam(storeId,couponId,actId,actName);
        request(model.addRoomCoupon(reqParam), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        // Unlike the other coupon calls, the flag reaches startRefresh without a
                        // null check, so a null Boolean is passed on as is.
                        view.startRefresh(flag);
                    }
                },
                true);
    }


}
