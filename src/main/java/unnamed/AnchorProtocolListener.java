/*
 * Callback view for the anchor protocol flow: it receives the protocol status, the cooperation
 * agreement, and whether the agreement was signed.
 */
package unnamed;

import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;

public interface AnchorProtocolListener extends MvpBaseView {

    void onProtocolStatus(AnchorProtocolStatusResp data);

    void onAgreement(CooperationAgreementResp data);

    void onAgreementSigned(Boolean data);

}
