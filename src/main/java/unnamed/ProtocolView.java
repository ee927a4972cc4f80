package unnamed;

import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

/**
 * Callbacks the presenter uses to deliver agreement, protocol status, logout and managed-user
 * results to the view.
 */
public interface ProtocolView extends BaseView {
    void showCooperationAgreement(CooperationAgreementResp resp);

    void showError(Throwable e);

    void showLogoutResult(LogoutVo logoutVo);

    void showManagedUsers(List<UserManagedInfoResp> data);

    void showAnchorProtocolStatus(AnchorProtocolStatusResp resp);

    void showLogoutFailure(LogoutVo logoutVo);

    void showAgreementSigned(Boolean aBoolean);

    void showCooperationAgreementSaved(CooperationAgreementResp resp);
}
