/*
 * Implements the login model's two remote calls. Each wraps its parameter with buildRequest,
 * creates the ApiService against ApiConfig2.baseUrl, and passes the returned stream through
 * handleResponse, so callers get a Flowable of the parsed value object.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.OneKeyLoginParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantDataVo;
import io.reactivex.Flowable;

public class AccountRepository extends OneKeyLoginModel {

    @Override
    public Flowable<AccountVo> oneKeyLogin(OneKeyLoginParam param) {
        BaseRequest request = buildRequest(param);
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class)
                .oneClickLogin(request));
    }


    @Override
    public Flowable<MerchantDataVo> getMerchantList(MerchantListParam param) {
        BaseRequest request = buildRequest(param);
        // Only the merchant list request names its API explicitly and hands its signature to the
        // service as a separate argument; the one-key login request is sent exactly as
        // buildRequest produced it.
        request.setAppApiName("WMLive.account.merchantList");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class)
                .getMerchantList(request.getSign(), request));
    }

}
