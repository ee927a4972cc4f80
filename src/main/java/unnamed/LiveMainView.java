package unnamed;

import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;

/**
 * LiveMainPresenter's view, the small-store home: the account's business permissions and the
 * pre-check before a session is created. Each result passes on to the name the home takes it
 * under.
 */
public interface LiveMainView extends MvpBaseView {

    default void showBizPermission(BizPermissionResp resp) {
        onBizPermissionLoaded(resp);
    }

    default void onBizPermissionLoaded(BizPermissionResp resp) {
    }

    default void showBizPermissionError(String message) {
        onBizPermissionFail(message);
    }

    default void onBizPermissionFail(String message) {
    }

    default void showPreCheckResult(CreateLSPreCheckResp resp) {
        onPreCheckResult(resp);
    }

    default void onPreCheckResult(CreateLSPreCheckResp resp) {
    }

    default void showPreCheckError(String message) {
        onRequestFail(message);
    }

    default void onRequestFail(String message) {
    }
}
