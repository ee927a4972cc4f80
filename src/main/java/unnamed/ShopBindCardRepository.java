/*
 * Builds the two bank-card binding requests to ApiConfig2.baseUrl. Each method wraps its parameter
 * with buildRequest and sets the backend method name. It then sends the request with its signature
 * through ApiService and returns the call wrapped by handleResponse as a Flowable.
 */
package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.FuMinAgreementParam;
import com.wellatra.media.request.ShopBindCardParam;
import com.wellatra.media.response.CooperationAgreementResp;

import io.reactivex.Flowable;

/**
 * The bank-card binding's requests to the live backend (ApiConfig2.baseUrl): the settlement
 * agreement (FuMin bank) and the binding itself.
 */
public class ShopBindCardRepository extends CooperationApiBase {

    @Override
    public Flowable<CooperationAgreementResp> getCooperationAgreement(boolean templateFlag) {
        // templateFlag is the only field this method sets on the agreement parameter.
        FuMinAgreementParam param = new FuMinAgreementParam();
        param.setTemplateFlag(templateFlag);
        BaseRequest<FuMinAgreementParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getCooperationAgreement");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getFuMinAgreement(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> bindShopCard(ShopBindCardParam param) {
        BaseRequest<ShopBindCardParam> request = buildRequest(param);
        request.setAppApiName("WMLive.money.bindShopCard");
        // The binding result comes back through the general getFlag endpoint as a Boolean.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getFlag(request.getSign(), request));
    }
}
