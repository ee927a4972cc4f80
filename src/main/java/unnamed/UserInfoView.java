package unnamed;

import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.UserInfoVo;

/**
 * The personal page's view (livemanagernew): user info, the saved nickname and head image, a
 * delete's result.
 */
public interface UserInfoView extends BaseView {
    void showUserInfo(UserInfoVo infoVo);

    void showUserInfoSaved(UserInfoVo infoVo);

    void showDeleteResult(DeleteUserInfoVo infoVo);

    void showAgreementSigned(Boolean signed);

    // UserInfoPresenter 的回调名，转到上面的展示方法
    default void onGetUserInfo(UserInfoVo vo) {
        showUserInfo(vo);
    }

    default void onAgreedUserInfo(UserInfoVo vo) {
        showUserInfoSaved(vo);
    }

    default void onDeleteUserInfo(DeleteUserInfoVo vo) {
        showDeleteResult(vo);
    }

    default void onUpdateNickName(Boolean updated) {
        showAgreementSigned(updated);
    }
}
