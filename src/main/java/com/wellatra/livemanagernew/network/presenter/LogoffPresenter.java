/*
 * Loads the logoff status of a phone number by wrapping the phone and access token in a
 * LogoffStatuParam, then forwards the LogoffStatusResp to the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.LogoffContract$Presenter;
import com.wellatra.livemanagernew.request.LogoffStatuParam;
import com.wellatra.livemanagernew.response.LogoffStatusResp;

import unnamed.LogoffModelImpl;
import unnamed.ResultCallback;

/**
 * @description LogoffPresenter
 */
public class LogoffPresenter extends LogoffContract$Presenter {
    public LogoffPresenter() {
        model = new LogoffModelImpl();
    }

    @Override
    public void loadLogoffStatus(String phone, String accessToken) {
        LogoffStatuParam logoffStatuParam = new LogoffStatuParam(phone, accessToken);
        // Only a result callback is given, so this class sends no failure to the view, and the
        // view is read only when the result arrives.
        requestWithLoading(model.getLogoffStatus(logoffStatuParam), new ResultCallback<LogoffStatusResp>() {
            @Override
            public void onResult(LogoffStatusResp logoffStatusResp) {
                view.onLogoffStatusLoaded(logoffStatusResp);
            }
        }, true);
    }
}
