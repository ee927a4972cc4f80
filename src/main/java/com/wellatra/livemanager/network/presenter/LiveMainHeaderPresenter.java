/*
 * Header presenter backed by a LiveMainHeaderModelImpl2. loadSessionInfo wraps the merchant id,
 * shop id and home value in a LiveDetailParam. It fetches the session through requestWithLoading
 * and gives the resulting SessionVO to the view.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LiveMainHeaderContract$Presenter;
import com.wellatra.livemanager.request.LiveDetailParam;
import com.wellatra.livemanager.response.SessionVO;

import unnamed.ResultCallback;
import unnamed.LiveMainHeaderModelImpl2;

public class LiveMainHeaderPresenter extends LiveMainHeaderContract$Presenter {

    public LiveMainHeaderPresenter() {
        super();
        this.model = new LiveMainHeaderModelImpl2();
    }

    @Override
    public void loadSessionInfo(long merchantId, long shopId, long home) {
        // The three values are passed to the constructor in the same order as this method's
        // parameters.
        LiveDetailParam param = new LiveDetailParam(merchantId, shopId,home);
        requestWithLoading(model.fetchSession(param), new ResultCallback<SessionVO>() {
            @Override
            public void onResult(SessionVO resp) {
                view.onSessionReceived(resp);
            }
        }, true);
    }
}
