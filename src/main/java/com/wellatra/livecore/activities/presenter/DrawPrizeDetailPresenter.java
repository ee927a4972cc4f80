/*
 * Loads and updates the details of one draw-prize activity. Each method gets a request from the
 * model, passes it to the inherited requestWithLoading helper with true as the last argument, and
 * forwards the typed result unchanged to one view method. The model is created once in the
 * constructor and shared by both methods.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.DrawPrizeDetailsContract$Presenter;
import com.wellatra.livecore.activities.param.DrawPrizeDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;

import unnamed.DrawPrizeDetailsModel;
import unnamed.DrawPrizeDetailsModelImpl;
import unnamed.DrawPrizeDetailsView;
import unnamed.ResultCallback;

public class DrawPrizeDetailPresenter extends DrawPrizeDetailsContract$Presenter {

    public DrawPrizeDetailPresenter() {
        // Both methods call the model when they build their request, so it must be assigned before
        // either runs.
        this.model = new DrawPrizeDetailsModelImpl();
    }

    @Override
    public void queryDrawPrizeDetails(long roomId, long activityId) {
        // A new parameter object is built on every call, so repeated queries never share request
        // state.
        DrawPrizeDetailsParam vo = new DrawPrizeDetailsParam();
        vo.setActivityId(activityId);
        vo.setRoomId(roomId);
        requestWithLoading(model.getDetails(vo), new ResultCallback<DrawPrizeDetailsVo>() {
            @Override
            public void onResult(DrawPrizeDetailsVo result) {
                view.showDetails(result);
            }
        }, true);
    }

    @Override
    public void updateDrawPrize(UpdatePrizeParam param) {
        // The caller's parameter object goes to updatePrize untouched, and the PrizeUpdateVo goes
        // to showUpdateResult.
        requestWithLoading(model.updatePrize(param), new ResultCallback<PrizeUpdateVo>() {
            @Override
            public void onResult(PrizeUpdateVo result) {
                view.showUpdateResult(result);
            }
        }, true);
    }
}
