/*
 * Builds signed requests for two live-room calls. Each method wraps its parameter with
 * buildRequest, sets the API name that selects the server action, creates an ApiService2 for
 * ApiConfig2.baseUrl, and passes the request's signature and body to the service. The call is
 * returned through execute as a Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.base.model.LsBaseParam;
import com.wellatra.livestreamingsdk.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;
import io.reactivex.rxjava3.core.Flowable;

public class LiveRoomRepository extends LiveRoomRequestBase {
    public LiveRoomRepository() {

    }

    @Override
    public Flowable<CreateLiveSessionResp> createLiveSession(CreateLiveSessionParam param) {
        // The request must be built first, because the pid and storeId copied below are read from
        // the parameter that baseRequest holds.
        BaseRequest baseRequest = buildRequest(param);
        baseRequest.setAppApiName("WMLive.liveRoom.createRoom");
        // Goods and session sub-objects get the same pid and storeId as the top-level parameter; a
        // null sub-object is skipped. The casts assume buildRequest keeps a CreateLiveSessionParam
        // as the request's param.
        if (param.getGoods() != null) {
            param.getGoods().setPid(((CreateLiveSessionParam) baseRequest.getParam()).getPid());
            param.getGoods().setStoreId(((CreateLiveSessionParam) baseRequest.getParam()).getStoreId());
        }
        if (param.getSession() != null) {
            param.getSession().setPid(((CreateLiveSessionParam) baseRequest.getParam()).getPid());
            param.getSession().setStoreId(((CreateLiveSessionParam) baseRequest.getParam()).getStoreId());
        }
        ApiService2 service = createService(ApiConfig2.baseUrl, ApiService2.class);
        return execute(service.createRoom(baseRequest.getSign(), baseRequest));
    }

    @Override
    public Flowable<LiveTitleVo> getLiveTitle() {
        // The title call sends only the base parameter, with nothing of its own.
        BaseRequest baseRequest = buildRequest(new LsBaseParam());
        baseRequest.setAppApiName("WMLive.liveRoom.getTitle");
        ApiService2 service = createService(ApiConfig2.baseUrl, ApiService2.class);
        return execute(service.getTitle(baseRequest.getSign(), baseRequest));
    }
}
