package unnamed;

import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.response.LiveRoomResp;

/**
 * ChooseLSRoomPresenter's view: the room chooser and the homes that look up the room to start a
 * session in. Each takes the page under its own name; a name not overridden passes on to the next.
 */
public interface ChooseLSRoomView extends MvpBaseView {

    default void showLiveRooms(PagedResponse<LiveRoomResp> response) {
        onRoomListLoaded(response);
    }

    default void onRoomListLoaded(PagedResponse<LiveRoomResp> response) {
        showRoomList(response);
    }

    default void showRoomList(PagedResponse<LiveRoomResp> response) {
    }

    default void onRoomListFailed(String msg) {
        showMessage(msg);
    }
}
