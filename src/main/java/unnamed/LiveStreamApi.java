package unnamed;

import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import io.reactivex.Flowable;

/**
 * Live-stream requests, each returning a Flowable that wraps its response type.
 */
public abstract class LiveStreamApi extends BaseRemoteModel {

    /**
     * 开播预检
     */
    public abstract Flowable<CreateLSPreCheckResp> createLsPreCheck(CreateLSPreCheckParam param);

    /**
     * 是否对当前用户，开通指定业务权限
     */
    public abstract Flowable<BizPermissionResp> getBizPermission();
}
