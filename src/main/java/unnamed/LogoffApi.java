/*
 * Carries out the two SMS steps of account logoff. Each call wraps its param in a request from
 * buildRequest and names the operation with setAppApiName. It then sends the request through a
 * LiveManagerApi service made for UrlConfig.BASE_URL and returns the reply through wrapResponse.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanagernew.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;

import io.reactivex.rxjava3.core.Flowable;

public class LogoffApi extends LogoffSmsModel2 {
    @Override
    public Flowable<LogoffSendVerifyCodeResp> sendVerifyCode(LogoffSendVerifyCodeParam param) {
        BaseRequest<LogoffSendVerifyCodeParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.sendLogoffVerifyCode");
        // The request's sign is passed as its own argument next to the request, and a new service
        // is created on every call.
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).sendLogoffVerifyCode(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> confirmVerifyCode(LogoffConfirmVerifyCodeParam param) {
        BaseRequest<LogoffConfirmVerifyCodeParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.confirmLogoffVerifyCode");
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).confirmLogoffVerifyCode(request.getSign(), request));
    }
}
