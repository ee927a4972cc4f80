/*
 * Sends the profile page's account requests to ApiConfig2.baseUrl, overriding
 * AnchorProtocolRemote's methods. Each method builds a signed BaseRequest with buildRequest and,
 * except logout, sets the app API name. It then obtains an ApiService through createService on
 * every call and passes the Flowable to handleResponse. No state is kept between calls.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.FuMinAgreementParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.request.NickNameParam;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;

import io.reactivex.Flowable;

/**
 * The profile page's requests to the live backend (ApiConfig2.baseUrl).
 */
public class NickNameRemote extends AnchorProtocolRemote {

    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param) {
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        // One app API name, anchorCheck, is used for every account; the method takes no
        // account-kind flag.
        request.setAppApiName("WMLive.account.anchorCheck");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).checkAnchorProtocol(request.getSign(), request));
    }

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreementState(boolean needInit) {
        FuMinAgreementParam param = new FuMinAgreementParam();
        // needInit is sent as the agreement's template flag.
        param.setTemplateFlag(needInit);
        BaseRequest<FuMinAgreementParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreement");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getFuMinAgreement(request.getSign(), request));
    }

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreement(GetCooperationAgreementContentParam param) {
        BaseRequest<GetCooperationAgreementContentParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreementContent");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getCooperationAgreementContent(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> updateNickName(NickNameParam param) {
        BaseRequest<NickNameParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.updateNickName");
        // The request goes through ApiService.verifyNickName while carrying the updateNickName app
        // API name. The Boolean reply comes out of handleResponse.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).verifyNickName(request.getSign(), request));
    }

    @Override
    public Flowable<LogoutVo> logout() {
        // Sends a bare BaseParam with no app API name set.
        BaseRequest<BaseParam> request = buildRequest(new BaseParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).logout(request.getSign(), request));
    }
}
