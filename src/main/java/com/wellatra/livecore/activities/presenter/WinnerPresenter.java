/*
 * Loads paged winner lists for an activity, with separate entry points for the first load and for
 * loading more. Both methods build the same WinnerParam from page size, page index, room and
 * activity, and both call requestWithErrorCallback. They also share view targets: the list on
 * success, the page index on failure. The only difference is whether getWinners or getWinnersMore
 * produces the request.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.WinnerContract;
import com.wellatra.livecore.activities.param.WinnerParam;
import com.wellatra.livecore.activities.vo.WinnerListVo;

import unnamed.ErrorCallback;
import unnamed.ResultCallback;
import unnamed.WinnerModel;
import unnamed.WinnerModelImpl;
import unnamed.WinnerView;

public class WinnerPresenter extends WinnerContract.Presenter {
    public WinnerPresenter() {
        this.model = new WinnerModelImpl();
    }

    @Override
    public void queryWinnerList(long roomId, long activityId, final int pageIndex, int pageSize) {
        WinnerParam param = new WinnerParam();
        param.setPageSize(pageSize);
        param.setPageIndex(pageIndex);
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        requestWithErrorCallback(model.getWinners(param), new ResultCallback<WinnerListVo>() {
            @Override
            public void onResult(WinnerListVo result) {
                // Unlike the draw-prize and winning-prize lists, this result is forwarded without
                // a null check.
                view.showWinnerList(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.showWinnerListError(pageIndex);
            }
        }, true);
    }

    @Override
    public void queryWinnerListMore(long roomId, long activityId, final int pageIndex, int pageSize) {
        WinnerParam param = new WinnerParam();
        param.setPageSize(pageSize);
        param.setPageIndex(pageIndex);
        param.setRoomId(roomId);
        param.setActivityId(activityId);
        // Success and error handling match queryWinnerList; only the model call differs.
        requestWithErrorCallback(model.getWinnersMore(param), new ResultCallback<WinnerListVo>() {
            @Override
            public void onResult(WinnerListVo result) {
                view.showWinnerList(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.showWinnerListError(pageIndex);
            }
        }, true);
    }
}
