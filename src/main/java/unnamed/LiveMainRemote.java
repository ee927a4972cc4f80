package unnamed;

import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.request.GetBizPermissionParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;

import io.reactivex.Flowable;

/**
 * The homes' requests to the live backend (ApiConfig2.baseUrl): the pre-check before a session
 * is created, and the account's business permissions (workbench auth keys).
 */
public class LiveMainRemote extends LiveStreamApi {

    @Override
    public Flowable<CreateLSPreCheckResp> createLsPreCheck(CreateLSPreCheckParam param) {
        BaseRequest<CreateLSPreCheckParam> request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.createLsPreCheck");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).createLsPreCheck(request.getSign(), request));
    }

    @Override
    public Flowable<BizPermissionResp> getBizPermission() {
        BaseRequest<GetBizPermissionParam> request = buildRequest(new GetBizPermissionParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getBizPermission(request.getSign(), request));
    }
}
