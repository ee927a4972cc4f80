/*
 * Logoff status presenter backed by a LogoffModelImpl2. queryLogoffStatus puts the access login
 * token and the token into a LogoffStatuParam. It runs the query through requestWithLoading and
 * shows the returned LogoffStatusResp on the view.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LogoffContract$Presenter;
import com.wellatra.livemanager.request.LogoffStatuParam;
import com.wellatra.livemanager.response.LogoffStatusResp;

import unnamed.ResultCallback;
import unnamed.LogoffModelImpl2;

public class LogoffPresenter extends LogoffContract$Presenter {

    public LogoffPresenter() {
        super();
        this.model = new LogoffModelImpl2();
    }

    @Override
    public void queryLogoffStatus(String accessLoginToken, String token) {

        LogoffStatuParam param=new LogoffStatuParam(accessLoginToken,token);

        // The callback only passes the response on, and the view reads its fields.
        requestWithLoading(model.queryLogoffStatus(param), new ResultCallback<LogoffStatusResp>() {
            @Override
            public void onResult(LogoffStatusResp resp) {
                view.showLogoffStatus(resp);
            }
        },true);
    }
}
