/*
 * Fetches live session detail. loadLiveDetail bundles the live, room and session ids into a
 * LiveDetailParam and requests it from the LiveDetailRepositoryImpl model with the flag true, then
 * forwards the resulting SessionVO to the view's onSession.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.media.network.contract.LiveMainHeaderContract$Presenter;
import com.wellatra.media.request.LiveDetailParam;

import unnamed.ResultCallback6;
import unnamed.LiveDetailRepository;
import unnamed.LiveDetailRepositoryImpl;
import unnamed.SessionCallback;

/**
 * 获取直播详情
 */
public class LiveMainHeaderPresenter extends LiveMainHeaderContract$Presenter {

    public LiveMainHeaderPresenter() {
        this.model = new LiveDetailRepositoryImpl();
    }

    @Override
    public void loadLiveDetail(long liveId, long roomId, long sessionId) {
        LiveDetailParam liveDetailParam = new LiveDetailParam(liveId, roomId, sessionId);
        // The anonymous ResultCallback6 reads the outer view field only when the result arrives.
        requestShowingProgress(this.model.fetchLiveDetail(liveDetailParam), new ResultCallback6<SessionVO>() {
            @Override
            public void onResult(SessionVO sessionVO) {
                view.onSession(sessionVO);
            }
        }, true);
    }
}
