/*
 * Builds the request from the param with buildRequest and names it WMLive.account.getLogoffStatus.
 * It sends the request with its sign as a separate argument to LiveManagerApi at
 * UrlConfig.BASE_URL, and wrapResponse maps the reply into the Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.request.LogoffStatuParam;
import com.wellatra.livemanagernew.response.LogoffStatusResp;

import io.reactivex.rxjava3.core.Flowable;

public class LogoffModelImpl extends LogoffModel2 {
    @Override
    public Flowable<LogoffStatusResp> getLogoffStatus(LogoffStatuParam param) {
        BaseRequest<LogoffStatuParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getLogoffStatus");
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).getLogoffStatus(request.getSign(), request));
    }
}
