/*
 * Implements step one's two requests. createLiveSession sends the caller's param under the
 * createRoom operation. getLiveTitle takes no input and sends an empty param under the getTitle
 * operation.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livecore.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.LiveTitleVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi.
 */
public class CreateLiveSessionRepository extends CreateLiveSessionApi {
    @Override
    public Flowable<CreateLiveSessionResp> createLiveSession(CreateLiveSessionParam param) {
        BaseRequest<CreateLiveSessionParam> request = buildRequest(param);
        // The operation name is the only thing that tells the server which action this request is.
        request.setAppApiName("WMLiveV2.liveRoom.createRoom");
        // The raw call takes the request's sign and the request itself; wrapResponse turns the
        // call's answer into a Flowable of the declared result type.
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).createLiveSession(request.getSign(), request));
    }

    @Override
    public Flowable<LiveTitleVo> getLiveTitle() {
        // The title request needs no caller data, so a new, empty LiveBaseParam fills the request
        // body.
        BaseRequest<LiveBaseParam> request = buildRequest(new LiveBaseParam());
        request.setAppApiName("WMLiveV2.liveRoom.getTitle");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getLiveTitle(request.getSign(), request));
    }
}
