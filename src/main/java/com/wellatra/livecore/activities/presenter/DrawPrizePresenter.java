/*
 * Sends draw-prize operations, paged list loads and exports for a room through a
 * DrawPrizeModelImpl created in the constructor. The two operation-style methods build the same
 * OperationPrizeParam from room, activity and live code, with type fixed at 4. They differ only in
 * which model call they make and which view method receives the Boolean. The paged query uses
 * requestWithErrorCallback instead, so that a failure reports the requested page index back to the
 * view.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.DrawPrizeContract;
import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;

import unnamed.DrawPrizeModel;
import unnamed.DrawPrizeModelImpl;
import unnamed.DrawPrizeView;
import unnamed.ErrorCallback;
import unnamed.ResultCallback;

public class DrawPrizePresenter extends DrawPrizeContract.Presenter {

    public DrawPrizePresenter() {
        this.model = new DrawPrizeModelImpl();
    }

    @Override
    public void queryDrawPrizes(long roomId, Long activityId, String liveCode) {
        OperationPrizeParam param = new OperationPrizeParam();
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        param.setLiveCode(liveCode);
        param.setType(4);
        // Despite the method's name, the request comes from operatePrize, and its Boolean goes to
        // showOperationResult.
        requestWithLoading(model.operatePrize(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.showOperationResult(result);
            }
        }, true);
    }

    @Override
    public void queryDrawPrizesPage(long roomId, final int pageIndex, int pageSize) {
        DrawPrizeListParam param = new DrawPrizeListParam();
        param.setPageSize(pageSize);
        param.setPageIndex(pageIndex);
        param.setRoomId(roomId);
        param.setType(4);
        requestWithErrorCallback(model.getPrizeList(param), new ResultCallback<DrawPrizeListVo>() {
            @Override
            public void onResult(DrawPrizeListVo result) {
                // A null result is dropped silently, so neither the list nor the error state of
                // the view changes.
                if (result != null) {
                    view.showPrizeList(result);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.showListError(pageIndex);
            }
        }, true);
    }

    @Override
    public void exportDrawPrizes(long roomId, Long activityId, String liveCode) {
        OperationPrizeParam param = new OperationPrizeParam();
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        param.setLiveCode(liveCode);
        param.setType(4);
        // The parameter is built exactly as in queryDrawPrizes, but the request comes from
        // exportPrizes and its Boolean goes to showUpdateResult.
        requestWithLoading(model.exportPrizes(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.showUpdateResult(result);
            }
        }, true);
    }


}
