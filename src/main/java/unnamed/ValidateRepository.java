/*
 * Sends the SMS login flow's four requests to ApiConfig2.baseUrl through ApiService. Each method
 * wraps its parameter with buildRequest and hands the service's Flowable to handleResponse; a new
 * service proxy is created on every call.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.request.LoginParam;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.ValidateCodeParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.ValidateCodeVo;

import io.reactivex.Flowable;

/**
 * The SMS login's requests to the live backend (ApiConfig2.baseUrl): the code key, the code
 * (signed with it), the login with the code, and the account's merchants.
 */
public class ValidateRepository extends LoginRemote {

    @Override
    public Flowable<AccountVo> login(LoginParam loginParam) {
        BaseRequest<LoginParam> request = buildRequest(loginParam);
        // Like the code key and code requests, the login sets no app API name and passes no
        // separate signature argument.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).loginByPhoneCode(request));
    }

    @Override
    public Flowable<CodeKeyVo> fetchCodeKey(CodeKeyParam param) {
        BaseRequest<CodeKeyParam> request = buildRequest(param);
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getCodeKey(request));
    }

    @Override
    public Flowable<MerchantDataVo> fetchMerchantList(MerchantListParam param) {
        BaseRequest<MerchantListParam> request = buildRequest(param);
        // Only the merchant list names a backend operation and passes request.getSign() next to
        // the body, as the signed account requests in UserInfoModel do.
        request.setAppApiName("WMLive.account.merchantList");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getMerchantList(request.getSign(), request));
    }

    @Override
    public Flowable<ValidateCodeVo> validateCode(ValidateCodeParam param) {
        BaseRequest<ValidateCodeParam> request = buildRequest(param);
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getPhoneCode(request));
    }
}
