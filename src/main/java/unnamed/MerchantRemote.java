/*
 * Builds each merchant request with the base model's buildRequest and sends it, with its sign, to
 * the service at ApiConfig2.baseUrl. The reply is passed through handleResponse, and the caller
 * subscribes to the result.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.CreateLiveSmallStoreParam;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;

import io.reactivex.Flowable;

/**
 * The merchant choice's requests to the live backend (ApiConfig2.baseUrl).
 */
public class MerchantRemote extends ChooseMerchantModel {

    @Override
    public Flowable<MerchantDataVo> getMerchantList(MerchantListParam param) {
        BaseRequest<MerchantListParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.merchantList");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getMerchantList(request.getSign(), request));
    }

    @Override
    public Flowable<LogoutVo> getMerchantInfo() {
        // Sends an empty BaseParam without setting an app API name. The request goes through the
        // service's logout call and emits a LogoutVo.
        BaseRequest<BaseParam> request = buildRequest(new BaseParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).logout(request.getSign(), request));
    }

    @Override
    public Flowable<MerchantVo> getMerchantStatus() {
        // Reads the phone of LoginSession's current account at call time, so an account must be
        // set by then. The phone is passed to the param's constructor.
        BaseRequest<CreateLiveSmallStoreParam> request = buildRequest(new CreateLiveSmallStoreParam(LoginSession.getInstance().getAccount().getPhone()));
        request.setAppApiName("WMLive.account.createLiveSmallStore");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).createLiveSmallStore(request.getSign(), request));
    }
}
