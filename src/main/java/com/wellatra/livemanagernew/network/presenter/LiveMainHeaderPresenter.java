/*
 * Loads a live session for a lives id, period id and room id, then gives the resulting SessionVO
 * to the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.LiveMainHeaderContract$Presenter;
import com.wellatra.livemanagernew.request.LiveDetailParam;
import com.wellatra.livemanagernew.response.SessionVO;

import unnamed.LiveMainHeaderModelImpl;
import unnamed.ResultCallback;

/**
 * @description LiveMainHeaderPresenter
 */
public class LiveMainHeaderPresenter extends LiveMainHeaderContract$Presenter {

    public LiveMainHeaderPresenter() {
        model = new LiveMainHeaderModelImpl();
    }

    @Override
    public void loadLiveSession(long livesId, long periodId, long roomId) {
        LiveDetailParam liveDetailParam = new LiveDetailParam(livesId, periodId, roomId);
        // Uses an anonymous ResultCallback instead of a lambda. The view field is read when
        // onResult runs, not when the request starts.
        requestWithLoading(model.getLiveSession(liveDetailParam), new ResultCallback<SessionVO>() {
            @Override
            public void onResult(SessionVO sessionVO) {
                view.onLiveSessionLoaded(sessionVO);
            }
        }, true);
    }
}
