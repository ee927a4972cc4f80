package unnamed;

import com.wellatra.media.request.ShopBindCardParam;
import com.wellatra.media.response.CooperationAgreementResp;

/**
 * Declares the cooperation agreement fetch and the shop card binding calls.
 */
public abstract class CooperationApiBase extends LiveStoreRequestFactory {
    public abstract RxFlowable<CooperationAgreementResp> getCooperationAgreement(boolean z);

    public abstract RxFlowable<Boolean> bindShopCard(ShopBindCardParam shopBindCardParam);
}
