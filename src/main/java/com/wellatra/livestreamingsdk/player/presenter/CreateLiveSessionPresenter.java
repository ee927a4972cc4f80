/*
 * Creates a live session from a session, optional goods and coupon activities, and loads a title
 * for the creation screen. Each method builds its call on the LiveRoomRepository model set in the
 * constructor, runs it through the inherited request helper and hands the result to a view
 * callback.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.livestreamingsdk.player.contract.CreateLiveSessionContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livestreamingsdk.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.SendCouponAct4CreateLSParam;
import com.wellatra.livestreamingsdk.player.requestvo.Session4CreateLSParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.LiveRoomRepository;

/**
 * 创建直播场次Presenter
 */
public class CreateLiveSessionPresenter extends CreateLiveSessionContract$Presenter{

    /**
     * Assigns the inherited model field; every request below depends on this assignment.
     */
    public CreateLiveSessionPresenter(){
        model = new LiveRoomRepository();
    }

    @Override
    public void createLiveSession(Session4CreateLSParam session, final Goods4CreateLSParam goods, List<SendCouponAct4CreateLSParam> coupons) {
        // Goods go in as null here and are filled in below only when a wrapper was given, so with
        // null goods setGoodsList is skipped.
        CreateLiveSessionParam param = new CreateLiveSessionParam(session,null,coupons);

        if(goods!=null) {
            // Only the wrapper's goods list is copied into the request; nothing else from the
            // wrapper is used.
            param.setGoodsList(goods.getGoodsList());
        }
        // On failure the throwable's message goes to view.showMessage; a Throwable built without a
        // message returns null from getMessage.
        request(model.createLiveSession(param), new ApiCallback<CreateLiveSessionResp>() {
            @Override
            public void onSuccess(CreateLiveSessionResp resp) {
                view.onSessionCreated(resp);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.showMessage(throwable.getMessage());
            }
        },true);

    }

    @Override
    public void loadLiveTitle() {
        // Unlike createLiveSession, no error callback is given here, so a failure gets only what
        // the two-argument request overload provides.
        request(model.getLiveTitle(), new ApiCallback<LiveTitleVo>() {
            @Override
            public void onSuccess(LiveTitleVo liveTitleVo) {
                view.onTitleLoaded(liveTitleVo);
            }
        });
    }
}
