/*
 * The store chooser's view: three abstract results plus default methods that forward other
 * callback names to them.
 */
package unnamed;

import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;

/**
 * 选择门店页：门店列表、所选门店的直播权限、切换账号（退出登录）的结果
 */
public interface ChooseStoreView extends BaseView {
    void showStores(StoreDataVo storeData);

    void onPermissionResult(PermissionResultVo result);

    void onLogoutResult(LogoutVo logout);

    default void onStoreList(StoreDataVo storeData) {
        showStores(storeData);
    }

    default void onLogout(LogoutVo logout) {
        onLogoutResult(logout);
    }

    /**
     * A failed logout has no result method of its own and falls back to BaseView's showMessage.
     */
    default void onLogoutFailed(String message) {
        showMessage(message);
    }
}
