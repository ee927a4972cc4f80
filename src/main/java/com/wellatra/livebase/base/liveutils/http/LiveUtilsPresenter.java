/*
 * Fetches a live room's details for SeeLiveActivity. fetchLiveDetail packs the three ids into a
 * LiveDetailParam and passes the model's request for it to requestWithLoading. Its callback then
 * forwards the resulting SessionVO to the view's onSessionReceived.
 */
package com.wellatra.livebase.base.liveutils.http;

import com.wellatra.livebase.base.liveutils.param.LiveDetailParam;
import com.wellatra.livebase.base.liveutils.vo.SessionVO;

import unnamed.LiveDetailModel;
import unnamed.LiveRoomDetailApi;
import unnamed.ResultCallback;
import unnamed.SessionCallback2;

public class LiveUtilsPresenter
        extends LiveUtilsContract$Presenter {

    public LiveUtilsPresenter()
    {
        // The model is created once per presenter, so every fetchLiveDetail call on it goes
        // through the same LiveRoomDetailApi instance.
        this.model = new LiveRoomDetailApi();
    }

    @Override
    public void fetchLiveDetail(final Long roomId, final Long qrPid, final Long qrStoreId) {

        LiveDetailParam param = new LiveDetailParam(roomId, qrPid, qrStoreId);

        // The result goes to the view cast as SessionCallback2, so the bound view must implement
        // it, as SeeLiveActivity does.
        requestWithLoading(this.model.requestRoomDetail(param),
                new ResultCallback<SessionVO>()
                {
                    @Override
                    public void onResult(SessionVO sessionVO)
                    {
                        LiveUtilsPresenter.this.view.onSessionReceived(sessionVO);
                    }
                }, true);
    }
}
