/*
 * Each of the three agreement calls builds a BaseRequest from its parameter and tags it with a
 * WMLive.account API name. It posts the request to ApiConfig2.baseUrl, passing the request's sign
 * as a separate argument, and unwraps the response through handleResponse into a Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.AgreeCooperationAgreementParam;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;

import io.reactivex.Flowable;

/**
 * The live cooperation agreement's requests to the live backend (ApiConfig2.baseUrl).
 */
public class LiveAgreementRemote extends LiveAgreementModel {

    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param) {
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        // Besides the service method, the API name is the only per-call difference, so a new call
        // needs its own name here.
        request.setAppApiName("WMLive.account.anchorCheck");
        // createService is called again on each request rather than held in a field.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).checkAnchorProtocol(request.getSign(), request));
    }

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreement(GetCooperationAgreementContentParam param) {
        BaseRequest<GetCooperationAgreementContentParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreementContent");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getCooperationAgreementContent(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> agreeCooperation(AgreeCooperationAgreementParam param) {
        BaseRequest<AgreeCooperationAgreementParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.agreeCooperationAgreement");
        // The signing result reaches the caller as a Boolean taken from the unwrapped response.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).agreeCooperationAgreement(request.getSign(), request));
    }
}
