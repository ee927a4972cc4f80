/*
 * View contract for the live room list screen. The presenter delivers a page of rooms, a business
 * permission, a pre-check result or a message. A pre-check error is shown as a plain message
 * unless an implementation overrides it.
 */
package unnamed;

import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;

public interface LiveRoomListView extends MvpBaseView {
    void showLiveRooms(PagedResponse<LiveRoomResp> resp);

    void showBizPermission(BizPermissionResp bizPermissionResp);

    void showPreCheckResult(CreateLSPreCheckResp createLSPreCheckResp);

    void showMessage(String msg);

    default void showPreCheckError(String msg) {
        showMessage(msg);
    }
}
