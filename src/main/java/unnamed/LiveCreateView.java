/*
 * Callbacks by which the live-creation screen, a BaseView, receives results: a message, FluxVo
 * data, a poster for a live id, a created session, a started room's URL and id, a new title and a
 * switch state.
 */
package unnamed;

import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;

public interface LiveCreateView extends BaseView {

    void showMessage(String msg);

    void onFluxLoaded(FluxVo msg);

    void onPosterReady(long liveId, PosterVo posterVo);

    void onSessionCreated(CreateLiveSessionResp resp, boolean showPositive);

    void onLiveStarted(String roomUrl, long liveId);

    void onTitleUpdated(LiveTitleVo liveTitleVo);

    void onSwitchChanged(Boolean isChecked);
}
