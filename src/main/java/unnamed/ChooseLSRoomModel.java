package unnamed;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.response.LiveRoomResp;

import io.reactivex.Flowable;

/**
 * The live rooms' request: a page of the account's rooms in the current shop.
 */
public abstract class ChooseLSRoomModel extends BaseRemoteModel {

    public abstract Flowable<PagedResponse<LiveRoomResp>> getLiveRooms(PagedParam param);
}
