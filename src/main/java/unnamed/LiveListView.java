package unnamed;

import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;

/**
 * The live session list: a page of sessions, one session reloaded, a poster to share, a deleted
 * session, a session that could not be deleted, a failed request.
 */
public interface LiveListView extends MvpView {
    void onSessionListLoaded(SessionDataVo result);

    void onSingleSessionLoaded(SessionVO session);

    void onPosterLoaded(PosterVo poster);

    void onSessionDeleted(DeleteLiveResultVo data, long roomId);

    void onSessionRemoved(long roomId, String msg);

    void onRequestFailed(String msg);
}
