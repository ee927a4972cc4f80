/*
 * Each method follows one pattern. It wraps a parameter in a signed BaseRequest and names the
 * backend operation with setAppApiName. It then calls the matching ApiService method at
 * ApiConfig2.baseUrl, passing the sign alongside the request, and returns the Flowable after
 * handleResponse. getSchoolUrl and getActionStatistics send an empty LiveBaseParam, while
 * checkAnchorProtocol sends the caller's param.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.response.AnchorActionInfoStatisticsResp;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.BizSchoolUrlResp;

import io.reactivex.Flowable;

/**
 * The home anchor card's requests to the live backend (ApiConfig2.baseUrl).
 */
public class LiveMainUserInfoRemote extends LiveMainUserInfoModel {

    @Override
    public Flowable<BizSchoolUrlResp> getSchoolUrl() {
        BaseRequest<LiveBaseParam> request = buildRequest(new LiveBaseParam());
        request.setAppApiName("WMLive.account.getBizSchoolUrl");
        // A new service is created on each call, so a change to ApiConfig2.baseUrl applies to the
        // next request.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getBizSchoolUrl(request.getSign(), request));
    }

    @Override
    public Flowable<AnchorActionInfoStatisticsResp> getActionStatistics() {
        BaseRequest<LiveBaseParam> request = buildRequest(new LiveBaseParam());
        request.setAppApiName("WMLive.account.getAnchorActionStatistics");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getAnchorActionStatistics(request.getSign(), request));
    }

    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param) {
        // The caller's param goes into the request as given; nothing here checks it for null.
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.anchorCheck");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).checkAnchorProtocol(request.getSign(), request));
    }
}
