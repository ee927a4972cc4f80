/*
 * Declares the display callbacks a view implements. The default methods map a presenter's callback
 * names onto those callbacks, so implementers write only the show methods, and each default
 * forwards to exactly one of them.
 */
package unnamed;

import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

public interface ProtocolView extends BaseView {
    void showCooperationAgreement(CooperationAgreementResp resp);

    void showError(Throwable e);

    void showLogoutResult(LogoutVo logoutVo);

    void showManagedUsers(List<UserManagedInfoResp> data);

    void showAnchorProtocolStatus(AnchorProtocolStatusResp resp);

    void showLogoutFailure(LogoutVo logoutVo);

    void showAgreementSigned(Boolean aBoolean);

    void showCooperationAgreementSaved(CooperationAgreementResp resp);

    // 协议页 Presenter 的回调名，转到上面的展示方法
    default void onCooperationAgreementLoaded(CooperationAgreementResp resp) {
        showCooperationAgreement(resp);
    }

    default void onCooperationAgreementContentLoaded(CooperationAgreementResp resp) {
        showCooperationAgreementSaved(resp);
    }

    default void onAnchorProtocolChecked(AnchorProtocolStatusResp resp) {
        showAnchorProtocolStatus(resp);
    }

    default void onManagedUsersLoaded(List<UserManagedInfoResp> data) {
        showManagedUsers(data);
    }

    /**
     * 退出登录的结果
     */
    default void onUserInfoLoaded(LogoutVo logoutVo) {
        // Forwards to showLogoutFailure, not to any user-info method.
        showLogoutFailure(logoutVo);
    }

    default void onUserInfoFailed(String message) {
        // Only a message arrives here, so it is wrapped in a new Throwable to reuse showError.
        showError(new Throwable(message));
    }

    default void onNickNameUpdated(Boolean updated) {
        // Forwards to showAgreementSigned.
        showAgreementSigned(updated);
    }

    default void onLiveLogAdded(LogoutVo logoutVo) {
        // Forwards to showLogoutResult.
        showLogoutResult(logoutVo);
    }

    default void onLiveLogFailed(Throwable e) {
        showError(e);
    }
}
