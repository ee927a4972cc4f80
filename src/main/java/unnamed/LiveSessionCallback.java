/*
 * View callbacks for a live-streaming session screen: a message to show, a created session and a
 * loaded title.
 */
package unnamed;

import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;

public interface LiveSessionCallback extends MvpView {
    void showMessage(String msg);

    void onSessionCreated(CreateLiveSessionResp resp);

    void onTitleLoaded(LiveTitleVo titleVo);
}
