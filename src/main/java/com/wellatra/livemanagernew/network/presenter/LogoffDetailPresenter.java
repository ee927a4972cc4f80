/*
 * Submits the account logoff for a phone and access token, then forwards the Boolean outcome to
 * the view.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.LogoffDetailContract$Presenter;
import com.wellatra.livemanagernew.request.LogoffParam;

import unnamed.LogoffDetailModelImpl;
import unnamed.ResultCallback;

/**
 * @description LogoffDetailPresenter
 */
public class LogoffDetailPresenter extends LogoffDetailContract$Presenter {
    public LogoffDetailPresenter() {
        model = new LogoffDetailModelImpl();
    }

    @Override
    public void submitLogoff(String phone, String accessToken) {
        // The third constructor argument is fixed at 1 for every submission, and callers cannot
        // change it.
        LogoffParam logoffParam = new LogoffParam(phone, accessToken, 1);
        requestWithLoading(model.logoff(logoffParam), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean flag) {
                view.onLogoffResult(flag);
            }
        }, true);
    }
}
