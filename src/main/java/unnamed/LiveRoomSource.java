package unnamed;

import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.LiveRoomResp;

/**
 * Subclasses supply these calls and return the payload types directly, not BaseResponse wrappers.
 */
public abstract class LiveRoomSource extends LiveStoreRequestFactory {

    public abstract cv1<BizPermissionResp> getBizPermission();

    public abstract cv1<CreateLSPreCheckResp> createPreCheck(CreateLSPreCheckParam param);

    public abstract cv1<PagedResponse<LiveRoomResp>> getLiveRooms(PagedParam param);
}
