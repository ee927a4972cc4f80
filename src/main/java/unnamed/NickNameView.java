package unnamed;

import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;

/**
 * NickNamePresenter's view, the profile page: the anchor's certification state, the saved
 * nickname and avatar, the account switch (logout) and the cooperation agreements. The
 * presenter's names pass on to the names the page takes them under (the profile's and the
 * nickname screen's); a name not overridden passes on to the next.
 */
public interface NickNameView extends MvpBaseView {

    default void showProtocolStatus(AnchorProtocolStatusResp resp) {
        onAnchorProtocolStatus(resp);
    }

    default void onAnchorProtocolStatus(AnchorProtocolStatusResp resp) {
        onAnchorStatusLoaded(resp);
    }

    default void onAnchorStatusLoaded(AnchorProtocolStatusResp resp) {
    }

    default void showNickNameUpdated(Boolean updated) {
        onNickNameUpdated(updated);
    }

    default void onNickNameUpdated(Boolean updated) {
        onAccountSaved(updated);
    }

    default void onAccountSaved(Boolean result) {
    }

    default void showLogout(LogoutVo vo) {
        onLogout(vo);
    }

    void onLogout(LogoutVo vo);

    default void showError(String message) {
        showMessage(message);
    }

    default void showAgreement(CooperationAgreementResp resp) {
        onCooperationAgreement(resp);
    }

    void onCooperationAgreement(CooperationAgreementResp resp);

    default void showAgreementState(CooperationAgreementResp resp) {
        onCooperationAgreementSigned(resp);
    }

    default void onCooperationAgreementSigned(CooperationAgreementResp resp) {
        onCooperationAgreementLoaded(resp);
    }

    default void onCooperationAgreementLoaded(CooperationAgreementResp resp) {
    }
}
