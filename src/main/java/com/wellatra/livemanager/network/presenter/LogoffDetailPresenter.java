/*
 * Logoff confirmation presenter backed by a LogoffDetailModelImpl2. confirmLogoff wraps both
 * strings in a LogoffParam, sends it through requestWithLoading and passes the Boolean result to
 * the view.
 */
package com.wellatra.livemanager.network.presenter;

import com.wellatra.livemanager.network.contract.LogoffDetailContract$Presenter;
import com.wellatra.livemanager.request.LogoffParam;

import unnamed.ResultCallback;
import unnamed.LogoffDetailModelImpl2;

public class LogoffDetailPresenter extends LogoffDetailContract$Presenter {

    public LogoffDetailPresenter() {
        super();
        this.model = new LogoffDetailModelImpl2();
    }

    @Override
    public void confirmLogoff(String accessLoginToken, String token) {
        // The second argument, which the contract calls code, goes into the second position, and
        // the third argument is always 1.
        LogoffParam param = new LogoffParam(accessLoginToken, token, 1);

        requestWithLoading(model.confirmLogoff(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean resp) {
                view.onConfirmLogoffResult(resp);
            }
        }, true);
    }
}
