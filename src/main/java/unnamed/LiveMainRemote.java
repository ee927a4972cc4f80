package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.request.GetBizPermissionParam;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.CreateLSPreCheckResp;

import io.reactivex.Flowable;

/**
 * The homes' requests to the live backend (ApiConfig2.baseUrl): the pre-check before a session
 * is created, the account's business permissions (workbench auth keys) and the live product's
 * switches (what the newer home, livemanagernew's twin of the SaaS home, loaded).
 */
public class LiveMainRemote extends LiveStreamApi {

    @Override
    public Flowable<CreateLSPreCheckResp> createLsPreCheck(CreateLSPreCheckParam param) {
        BaseRequest<CreateLSPreCheckParam> request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.createLsPreCheck");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).createLsPreCheck(request.getSign(), request));
    }

    /** The live product's switches (WMLiveV2.product.info), kept by LiveProductInfoManager. */
    public Flowable<JsonElement> getProductInfo() {
        BaseRequest<LiveBaseParam> request = buildRequest(new LiveBaseParam());
        request.setAppApiName("WMLiveV2.product.info");
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getProductInfo(request.getSign(), request));
    }

    @Override
    public Flowable<BizPermissionResp> getBizPermission() {
        BaseRequest<GetBizPermissionParam> request = buildRequest(new GetBizPermissionParam());
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getBizPermission(request.getSign(), request));
    }
}
