package unnamed;

import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;

/**
 * The home's live lists and their host: the list presenter's answers (LiveListView) under the
 * names the live tab (CurrentLiveListFragment) takes them, and the host's side (LiveMainFragment), told
 * when a list has loaded for the refresh it was asked for. A name not overridden passes on to the
 * next.
 */
public interface LiveListCallback extends LiveListView {

    @Override
    default void onSessionListLoaded(SessionDataVo result) {
        onSessionsLoaded(result);
    }

    default void onSessionsLoaded(SessionDataVo data) {
    }

    @Override
    default void onSingleSessionLoaded(SessionVO session) {
        onSessionChanged(session);
    }

    default void onSessionChanged(SessionVO session) {
    }

    @Override
    default void onPosterLoaded(PosterVo poster) {
    }

    @Override
    default void onSessionDeleted(DeleteLiveResultVo data, long roomId) {
        onDeleteResult(data, roomId);
    }

    default void onDeleteResult(DeleteLiveResultVo data, long roomId) {
    }

    @Override
    default void onSessionRemoved(long roomId, String msg) {
        onRoomStatusChanged(roomId, msg);
    }

    default void onRoomStatusChanged(long roomId, String status) {
    }

    @Override
    default void onRequestFailed(String msg) {
        onLiveUpdated(msg);
    }

    default void onLiveUpdated(String msg) {
    }

    default void onRoomRefreshed(long roomId) {
        onSessionRequested(roomId);
    }

    default void onSessionRequested(long roomId) {
    }
}
