package unnamed;

import com.wellatra.media.response.CooperationAgreementResp;

/**
 * The bank-card binding screen: the binding's result and the settlement agreement to open.
 */
public interface ShopBindCardView extends MvpBaseView {

    void onBindCardResult(Boolean success);

    void onAgreementLoaded(CooperationAgreementResp resp);
}
