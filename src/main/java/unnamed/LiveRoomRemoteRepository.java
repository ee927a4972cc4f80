/*
 * Remote data source for live rooms. Each method wraps its parameters in a signed BaseRequest,
 * points a LiveApi service at a host, and sends the request's signature together with the request
 * body. The resulting call is passed through wrapResponse, which yields the Flowable.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanagernew.home.response.BizPermissionResp;
import com.wellatra.livemanagernew.home.response.CreateLSPreCheckResp;
import com.wellatra.livemanagernew.request.CreateLSPreCheckParam;
import com.wellatra.livemanagernew.request.PermissionParam;
import com.wellatra.livemanagernew.response.LiveRoomResp;
import io.reactivex.rxjava3.core.Flowable;

public class LiveRoomRemoteRepository extends SaaSLiveMainModel2 {

    @Override
    public Flowable<CreateLSPreCheckResp> preCheck(CreateLSPreCheckParam params) {
        BaseRequest request = buildRequest(params);
        // The API name tells the server which operation is meant. getPermission is the only method
        // that sets none.
        request.setAppApiName("WMLiveV2.liveRoom.livePreCheck");
        LiveApi service = createService(LiveApiHosts.LIVE_URL, LiveApi.class);
        // The signature goes as its own argument beside the request that produced it, so the
        // request must not change after getSign() is called.
        return wrapResponse(service.livePreCheck(request.getSign(), request));
    }
    @Override
    public Flowable<BizPermissionResp> getPermission() {
        PermissionParam params = new PermissionParam();
        // The privilege type is filled from the stored version code instead of coming from the
        // caller.
        params.setPrivilegeType(UserSettings.getInstance().getVersionCode());
        BaseRequest request = buildRequest(params);
        // Permissions use the SaaS host. The other three calls use the live host.
        LiveApi service = createService(LiveApiHosts.SAAS_URL, LiveApi.class);
        return wrapResponse(service.getPermission(request.getSign(), request));
    }

    @Override
    public Flowable<PagedResponse<LiveRoomResp>> getLiveRooms(PagedNewParam params) {
        BaseRequest request = buildRequest(params);
        request.setAppApiName("WMLiveV2.liveRoom.getLiveRoom");
        LiveApi service = createService(LiveApiHosts.LIVE_URL, LiveApi.class);
        return wrapResponse(service.getLiveRoom(request.getSign(), request));
    }

    @Override
    public Flowable<JsonElement> getProductInfo(LiveNewBaseParam params) {
        BaseRequest request = buildRequest(params);
        request.setAppApiName("WMLiveV2.product.info");
        LiveApi service = createService(LiveApiHosts.LIVE_URL, LiveApi.class);
        return wrapResponse(service.getProductInfo(request.getSign(), request));
    }
}
