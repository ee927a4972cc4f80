package unnamed;

import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.vo.LogoutVo;

/**
 * NickNamePresenter's view, the profile page: the anchor's certification state, the saved
 * nickname and avatar, the account switch (logout) and the cooperation agreements. The
 * presenter's names pass on to the names the page takes them under.
 */
public interface NickNameView extends Disposable2 {

    default void showProtocolStatus(AnchorProtocolStatusResp resp) {
        onAnchorStatusLoaded(resp);
    }

    void onAnchorStatusLoaded(AnchorProtocolStatusResp resp);

    default void showNickNameUpdated(Boolean updated) {
        onAccountSaved(updated);
    }

    void onAccountSaved(Boolean result);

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
        onCooperationAgreementLoaded(resp);
    }

    void onCooperationAgreementLoaded(CooperationAgreementResp resp);
}
