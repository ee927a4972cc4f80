/*
 * Runs coupon requests against LiveRoomCouponRepository, each through requestWithLoading with true
 * and with model and view cast to LiveRoomCouponApi and LiveRoomCouponView. Every method builds
 * one query object from its arguments, sends it, and forwards the reply to one view callback,
 * keeping no state between calls. requestCoupons forwards its Boolean without a null check.
 * sendCoupon, requestCouponStatus, removeCoupon and updateCoupon skip the view call when the reply
 * is null, so the view gets no callback from those in that case.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.player.contract.LiveRoomCouponContract$Presenter;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.CouponActionParam;
import com.wellatra.livecore.player.requestvo.EndCouponActiveParam;
import com.wellatra.livecore.player.requestvo.OperateCouponParm;
import com.wellatra.livecore.player.requestvo.UpdateCouponParam;
import com.wellatra.livecore.player.vo.CouponActionsData;

import unnamed.LiveRoomCouponApi;
import unnamed.LiveRoomCouponRepository;
import unnamed.LiveRoomCouponView;
import unnamed.ResultCallback;

public class LiveRoomCouponPresenter extends LiveRoomCouponContract$Presenter {

    public LiveRoomCouponPresenter() {
        model = new LiveRoomCouponRepository();
    }

    @Override
    public void requestCoupons(Long liveRoomId, long sendRelId, int fieldId, long roomId, String couponCode) {

        // Builds the same AddSendCouponActParam as saveStep2 in the step-two presenter, with the
        // four values in the same order.
        AddSendCouponActParam query = new AddSendCouponActParam(sendRelId, fieldId, roomId, couponCode);
        requestWithLoading(((LiveRoomCouponApi) model).addSendCouponAct(query), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                ((LiveRoomCouponView) view).onAddSendCouponAct(result);
            }
        }, true);
    }

    @Override
    public void sendCoupon(Long liveRoomId, long sendcouponActId, String sendCouponStartTime, int sendCouponCountSelected) {

        // The start time is passed along as the String given, with no parsing here, together with
        // the selected count; the call goes to endCouponActive.
        EndCouponActiveParam query = new EndCouponActiveParam(sendcouponActId, sendCouponStartTime, sendCouponCountSelected);
        requestWithLoading(((LiveRoomCouponApi) model).endCouponActive(query), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result != null) {
                    ((LiveRoomCouponView) view).onEndCouponActive(result);
                }
            }
        }, true);

    }

    @Override
    public void requestCouponStatus(Long liveRoomId, String sendRelId, int pageIndex) {
        // sendRelId is a String here, unlike the long used by the other methods. pageIndex is set
        // after construction, so each page is a separate request and the caller tracks which page
        // it asked for.
        CouponActionParam query = new CouponActionParam(sendRelId);
        query.setPageIndex(pageIndex);

        requestWithLoading(((LiveRoomCouponApi) model).getCouponActions(query), new ResultCallback<CouponActionsData>() {
            @Override
            public void onResult(CouponActionsData result) {
                if (result != null) {
                    ((LiveRoomCouponView) view).onGetCouponActions(result);
                }
            }
        }, true);

    }

    @Override
    public void removeCoupon(Long liveRoomId, long roomId) {
        // Only roomId goes into OperateCouponParm, and a non-null Boolean reply reaches
        // onOperateCoupon.
        OperateCouponParm query = new OperateCouponParm(roomId);
        requestWithLoading(((LiveRoomCouponApi) model).operateCoupon(query), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result != null) {
                    ((LiveRoomCouponView) view).onOperateCoupon(result);
                }
            }
        }, true);
    }

    @Override
    public void updateCoupon(long liveRoomId, long roomId, long couponId, int count, String couponDicCode, long couponAcount) {
        // All six arguments pass straight into UpdateCouponParam in their given order, with no
        // checks on count or couponAcount here.
        UpdateCouponParam query = new UpdateCouponParam(liveRoomId, roomId, couponId, count, couponDicCode, couponAcount);
        requestWithLoading(((LiveRoomCouponApi) model).updateCoupon(query), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result != null) {
                    ((LiveRoomCouponView) view).onUpdateCoupon(result);
                }
            }
        }, true);
    }
}
