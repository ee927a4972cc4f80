/*
 * Builds signed requests for the live account backend and returns each reply as a Flowable. Each
 * method wraps its parameter with buildRequest and, in most methods, sets the app API name that
 * selects the backend operation. It then passes the request's sign together with the request to a
 * LiveManagerApi call and hands the call to wrapResponse. api() asks createApi for the service on
 * every call instead of keeping it in a field. The methods share no state, so they can be called
 * in any order.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livemanagernew.request.AddLiveLogParam;
import com.wellatra.livemanagernew.request.AnchorProtocolCheckParam;
import com.wellatra.livemanagernew.request.FuMinAgreementParam;
import com.wellatra.livemanagernew.request.GetCooperationAgreementContentParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

public class NickNameModelImpl extends NickNameModel {

    /**
     * Resolved again on each request against UrlConfig.BASE_URL, so every method reaches the same
     * base address.
     */
    public LiveManagerApi api() {
        return createApi(UrlConfig.BASE_URL, LiveManagerApi.class);
    }

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreement(boolean templateFlag) {
        FuMinAgreementParam param = new FuMinAgreementParam();
        // The caller's templateFlag goes straight into the agreement parameter; no other field of
        // FuMinAgreementParam is set here.
        param.setTemplateFlag(templateFlag);
        BaseRequest<FuMinAgreementParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreement");
        return wrapResponse(api().getCooperationAgreement(request.getSign(), request));
    }

    /**
     * 非 WOS 账号按店铺认证查询
     */
    @Override
    public Flowable<AnchorProtocolStatusResp> checkAnchorProtocol(AnchorProtocolCheckParam param, boolean isWos) {
        BaseRequest<AnchorProtocolCheckParam> request = buildRequest(param);
        // Both account kinds use the same api().checkAnchorProtocol call, and only the app API
        // name tells the backend which check to run. true selects checkAnchorProtocol, and false
        // selects checkShopAnchorProtocol, the shop-certification check.
        request.setAppApiName(isWos ? "WMLive.account.checkAnchorProtocol" : "WMLive.account.checkShopAnchorProtocol");
        return wrapResponse(api().checkAnchorProtocol(request.getSign(), request));
    }

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreementContent(GetCooperationAgreementContentParam param) {
        BaseRequest<GetCooperationAgreementContentParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreementContent");
        return wrapResponse(api().getCooperationAgreementContent(request.getSign(), request));
    }

    @Override
    public Flowable<List<UserManagedInfoResp>> getManagedUsers() {
        // Sends an empty LiveNewBaseParam, so the request carries only what buildRequest adds.
        BaseRequest<LiveNewBaseParam> request = buildRequest(new LiveNewBaseParam());
        request.setAppApiName("WMLive.account.getUserManagedList");
        return wrapResponse(api().getUserManagedList(request.getSign(), request));
    }

    @Override
    public Flowable<LogoutVo> getUserInfo() {
        BaseRequest<LiveNewBaseParam> request = buildRequest(new LiveNewBaseParam());
        return wrapResponse(api().logout(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> updateNickName(NickNameParam param) {
        BaseRequest<NickNameParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.updateNickName");
        // The reply is unwrapped to a Boolean by wrapResponse.
        return wrapResponse(api().updateNickName(request.getSign(), request));
    }

    @Override
    public Flowable<LogoutVo> addLiveLog(AddLiveLogParam param) {
        BaseRequest<AddLiveLogParam> request = buildRequest(param);
        return wrapResponse(api().addLiveLog(request.getSign(), request));
    }
}
