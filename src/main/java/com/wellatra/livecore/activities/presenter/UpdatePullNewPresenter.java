/*
 * Creates, fetches and updates a single pull-new campaign, using a PullNewApi instance as its
 * model. Create and update pass the caller's parameter object through untouched, while the fetch
 * builds its parameter from a room id and a campaign id. Each result goes through
 * requestWithLoading with true and is delivered to its own view method.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.UpdatePullNewContract$Presenter;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.PullNewDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;

import unnamed.PullNewApi;
import unnamed.ResultCallback;
import unnamed.UpdatePullNewModel;
import unnamed.UpdatePullNewView;

public class UpdatePullNewPresenter extends UpdatePullNewContract$Presenter {

    public UpdatePullNewPresenter() {
        this.model = new PullNewApi();
    }

    @Override
    public void createPullNew(CreatePullNewParam param) {
        requestWithLoading(model.createPullNew(param), new ResultCallback<CreatePullNewVo>() {
            @Override
            public void onResult(CreatePullNewVo result) {
                view.showCreateResult(result);
            }
        }, true);
    }

    @Override
    public void cancelPullNew(Long roomId, Long campaignId) {
        PullNewDetailsParam param = new PullNewDetailsParam();
        param.roomId = roomId;
        param.campaignId = campaignId;
        // The type is fixed at 2, the same value PullNewPresenter uses for its operation requests.
        param.type = 2;
        requestWithLoading(model.getPullNew(param), new ResultCallback<PullNewVo>() {
            @Override
            public void onResult(PullNewVo result) {
                view.showPullDetails(result);
            }
        }, true);
    }

    @Override
    public void updatePullNew(UpdatePullNewParam param) {
        // The update result goes to showUpdateResult, a different view method from the one the
        // create result uses.
        requestWithLoading(model.updatePullNew(param), new ResultCallback<UpdatePullNewVo>() {
            @Override
            public void onResult(UpdatePullNewVo result) {
                view.showUpdateResult(result);
            }
        }, true);
    }

}
