/*
 * Wraps six repository calls. Each one is started through requestWithLoading with true as its last
 * argument and an anonymous ResultCallback that forwards the result unchanged to one matching view
 * method. Each method only builds a request object from its arguments, or a fresh LiveNewBaseParam
 * where it has none, and keeps no state between calls. The model call inside each method decides
 * which endpoint it reaches; fetchDetail, for one, sends changeRoomState.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.CreateLiveSessionStep2Contract$Presenter;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.ChangeRoomStateParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.CapacityVo;

import unnamed.CreateLiveSessionStep2Api;
import unnamed.CreateLiveSessionStep2View;
import unnamed.CreateLiveSessionStep2Repository;
import unnamed.ResultCallback;

public class CreateLiveSessionStep2Presenter extends CreateLiveSessionStep2Contract$Presenter {

    public CreateLiveSessionStep2Presenter() {
        model = new CreateLiveSessionStep2Repository();
    }

    @Override
    public void saveStep2(Long liveRoomId, long sendRelId, int fieldId, long roomId, String couponCode) {
        // sendRelId, fieldId, roomId and couponCode go into one AddSendCouponActParam in that
        // order, and the Boolean reply reaches onAddSendCouponAct with no null check.
        requestWithLoading(model.addSendCouponAct(new AddSendCouponActParam(sendRelId, fieldId, roomId, couponCode)), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.onAddSendCouponAct(result);
            }
        }, true);
    }

    @Override
    public void fetchDetail(long sessionId) {
        // The session id is the only value put into this request, and the Boolean reply goes to
        // onChangeRoomState.
        ChangeRoomStateParam changeRoomStateParam = new ChangeRoomStateParam(sessionId);
        requestWithLoading(model.changeRoomState(changeRoomStateParam), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.onChangeRoomState(result);
            }
        }, true);
    }

    @Override
    public void fetchProducts(long sessionId) {
        // The second constructor argument is null, so only the session id is supplied; the
        // ActivityNumberVo reply goes to onGetActivityNumber.
        SessionDetailParam sessionDetailParam = new SessionDetailParam(sessionId, null);
        requestWithLoading(model.getActivityNumber(sessionDetailParam), new ResultCallback<ActivityNumberVo>() {
            @Override
            public void onResult(ActivityNumberVo result) {
                view.onGetActivityNumber(result);
            }
        }, true);
    }

    @Override
    public void fetchAssistants() {
        // There is no input, so a new LiveNewBaseParam with nothing set here is sent, as in
        // finishStep.
        requestWithLoading(model.getCapacity(new LiveNewBaseParam()), new ResultCallback<CapacityVo>() {
            @Override
            public void onResult(CapacityVo result) {
                view.onGetCapacity(result);
            }
        }, true);
    }

    @Override
    public void removeProduct(long liveGoodsId) {
        // liveGoodsId fills the id slot of a SessionDetailParam built the same way as in
        // fetchProducts, and the fetched session detail goes to onGetSessionDetail.
        SessionDetailParam sessionDetailParam = new SessionDetailParam(liveGoodsId, null);
        requestWithLoading(model.getSessionDetail(sessionDetailParam), new ResultCallback<SessionVO>() {
            @Override
            public void onResult(SessionVO result) {
                view.onGetSessionDetail(result);
            }
        }, true);
    }

    @Override
    public void finishStep() {
        requestWithLoading(model.getFlux(new LiveNewBaseParam()), new ResultCallback<FluxVo>() {
            @Override
            public void onResult(FluxVo result) {
                view.onGetFlux(result);
            }
        }, true);
    }

}
