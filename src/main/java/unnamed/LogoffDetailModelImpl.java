/*
 * Sends the logoff param as a signed request named WMLive.account.logoff to LiveManagerApi at
 * UrlConfig.BASE_URL, and returns the Boolean reply through wrapResponse.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.request.LogoffParam;

import io.reactivex.rxjava3.core.Flowable;

public class LogoffDetailModelImpl extends LogoffDetailModel2 {
    @Override
    public Flowable<Boolean> logoff(LogoffParam param) {
        BaseRequest<LogoffParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.logoff");
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).logoff(request.getSign(), request));
    }
}
