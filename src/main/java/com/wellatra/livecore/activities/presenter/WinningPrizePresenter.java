/*
 * Serves a winning-prize screen with a paged prize list and a per-live detail list, using a
 * WinningPrizeModelImpl. The paged query mirrors DrawPrizePresenter.queryDrawPrizesPage: a
 * DrawPrizeListParam with type 4, requestWithErrorCallback, null results ignored and failures
 * reported with their page index. The detail query builds a PullNewListParam like
 * PullNewPresenter's task list, but with fewer state codes, and uses requestWithLoading.
 */
package com.wellatra.livecore.activities.presenter;

import com.wellatra.livecore.activities.contract.WinningPrizeContract;
import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import unnamed.ErrorCallback;
import unnamed.ResultCallback;
import unnamed.WinningPrizeModel;
import unnamed.WinningPrizeModelImpl;
import unnamed.WinningPrizeView;

public class WinningPrizePresenter extends WinningPrizeContract.Presenter {

    public WinningPrizePresenter() {
        this.model = new WinningPrizeModelImpl();
    }

    @Override
    public void queryWinningPrizes(long roomId, final int pageIndex, int pageSize) {
        DrawPrizeListParam param = new DrawPrizeListParam();
        param.setPageSize(pageSize);
        param.setPageIndex(pageIndex);
        param.setRoomId(roomId);
        param.setType(4);
        requestWithErrorCallback(model.getWinningPrizes(param), new ResultCallback<DrawPrizeListVo>() {
            @Override
            public void onResult(DrawPrizeListVo result) {
                // A null result changes neither the list nor the error state of the view.
                if (result != null) {
                    view.showWinningList(result);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.showWinningError(pageIndex);
            }
        }, true);
    }

    @Override
    public void queryWinningPrizeDetail(long roomId, String liveCode, Long liveRoomId) {
        PullNewListParam param = new PullNewListParam();
        param.roomId = roomId;
        param.liveCode = liveCode;
        param.liveRoomId = liveRoomId;
        // Only states 2 and 3 are requested, a subset of the codes 1, 2 and 3 that
        // PullNewPresenter.queryPullNewTasks sends.
        param.states.add(Integer.valueOf(2));
        param.states.add(Integer.valueOf(3));
        requestWithLoading(model.getWinningPullNew(param), new ResultCallback<List<PullNewVo>>() {
            @Override
            public void onResult(List<PullNewVo> result) {
                view.showWinningPull(result);
            }
        }, true);
    }
}
