/*
 * Abstract remote source for live-room data. Its payload types match ApiService's
 * getBizPermission, createLsPreCheck, getLiveRoomPage and getProductInfo, without the BaseResponse
 * envelope.
 */
package unnamed;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;
import io.reactivex.Flowable;

public abstract class LiveRoomSource extends BaseRemoteModel {

    public abstract Flowable<BizPermissionResp> getBizPermission();

    public abstract Flowable<CreateLSPreCheckResp> createPreCheck(CreateLSPreCheckParam param);

    public abstract Flowable<PagedResponse<LiveRoomResp>> getLiveRooms(PagedParam param);

    public abstract Flowable<com.google.gson.JsonElement> getProductInfo();
}
