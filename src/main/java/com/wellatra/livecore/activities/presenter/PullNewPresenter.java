/*
 * Drives the pull-new campaign screens: an operation call, a switch call, a task list, and a check
 * whether a new campaign may be created. Every method packs its arguments into a fresh parameter
 * object and wraps the model call in requestWithLoading with true. The typed result goes straight
 * to one view method. The model is a PullNewModelImpl built in the constructor at the end of the
 * class, and the two OperationPrizeParam-based methods both use type 2.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.PullNewContract;
import com.wellatra.livecore.activities.param.CanCreatePullParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import unnamed.PullNewModel;
import unnamed.PullNewModelImpl;
import unnamed.PullNewView;
import unnamed.ResultCallback;

public class PullNewPresenter extends PullNewContract.Presenter {
    @Override
    public void queryPullNewCampaigns(long roomId, Long activityId) {
        OperationPrizeParam param = new OperationPrizeParam();
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        param.setType(2);
        // The request comes from operatePullNew, and its Boolean is reported through
        // showOperationResult.
        requestWithLoading(model.operatePullNew(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.showOperationResult(result);
            }
        }, true);
    }

    @Override
    public void queryPullNewDetails(long roomId, Long activityId, String liveCode) {
        OperationPrizeParam param = new OperationPrizeParam();
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        param.setType(2);
        // The parameter is shaped like the one in queryPullNewCampaigns, but it is sent to
        // switchPullNew and the result is shown by showSwitchResult.
        requestWithLoading(model.switchPullNew(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.showSwitchResult(result);
            }
        }, true);
    }

    @Override
    public void queryPullNewTasks(long roomId, String liveCode, long liveRoomId) {
        PullNewListParam param = new PullNewListParam();
        param.roomId = roomId;
        param.liveCode = liveCode;
        param.liveRoomId = liveRoomId;
        // The list request carries the state codes 1, 2 and 3 in that order; states is used
        // directly, so PullNewListParam must initialise it or this line throws.
        param.states.add(Integer.valueOf(1));
        param.states.add(Integer.valueOf(2));
        param.states.add(Integer.valueOf(3));
        requestWithLoading(model.getPullNewList(param), new ResultCallback<List<PullNewVo>>() {
            @Override
            public void onResult(List<PullNewVo> result) {
                view.showPullNewList(result);
            }
        }, true);
    }

    @Override
    public void queryPullNewStatus(long roomId) {
        // Only the room id is needed to ask whether a new campaign can be created.
        CanCreatePullParam param = new CanCreatePullParam(roomId);
        requestWithLoading(model.checkCanCreate(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                view.showCanCreate(result);
            }
        }, true);
    }

    public PullNewPresenter() {
        this.model = new PullNewModelImpl();
    }

}
