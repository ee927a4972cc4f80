/*
 * Serves the registration screen through a RegisterModelImpl. One call loads the area-code list,
 * and another fetches the login configuration for a business type. Each passes its result to the
 * LoginView.
 */
package com.wellatra.livemanager.network.presenter;

import android.util.Log;

import com.wellatra.livemanager.network.contract.RegisterContract$Presenter;
import com.wellatra.livemanager.request.LoginConfigParam;
import com.wellatra.livemanager.response.AreaCodeVo;

import java.util.List;

import unnamed.ErrorCallback;
import unnamed.LiveLogger;
import unnamed.RegisterModel;
import unnamed.RegisterModelImpl;
import unnamed.LoginView;
import unnamed.ResultCallback;

public class RegisterPresenter extends RegisterContract$Presenter {

    public RegisterPresenter() {
        this.model = new RegisterModelImpl();
    }

    @Override
    public void loadRegisterAgreement() {
        // Fetches the area-code list. Errors are only logged with their stack trace, so the view
        // gets no callback when this request fails.
        requestWithErrorHandling(((RegisterModel) model).getAreaCodes(),
                new ResultCallback<List<AreaCodeVo>>() {

                    @Override
                    public void onResult(List<AreaCodeVo> data) {
                        LiveLogger.e("presenter地区数据=>"+data.toString());
                        ((LoginView) view).onAreaCodes(data);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(Throwable t) {
                        LiveLogger.e(Log.getStackTraceString(t));
                    }
                },
                true);
    }

    @Override
    public void submitRegister(boolean processByPhone, int bizType) {
        LoginConfigParam request = new LoginConfigParam(bizType);
        // processByPhone is not part of the request. It is echoed into both the success and the
        // failure callback, so the view can tell which entry path a result belongs to.
        requestWithErrorHandling(((RegisterModel) model).getLoginConfig(request),
                resp -> ((LoginView) view).onLoginConfig(processByPhone, resp),
                t -> ((LoginView) view).onLoginConfigFailed(processByPhone), true);
    }
}
