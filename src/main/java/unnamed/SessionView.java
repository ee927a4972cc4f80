/*
 * View contract that adds one callback, which receives a SessionVO with live session information.
 */
package unnamed;

import com.wellatra.livemanager.response.SessionVO;

public interface SessionView extends BaseView {
    /**
     * 直播场次信息回调
     */
    void onSessionReceived(SessionVO sessionVO);
}
