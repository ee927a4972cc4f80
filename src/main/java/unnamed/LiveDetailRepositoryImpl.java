/*
 * Builds a BaseRequest from the room-code parameter and names it WMLive.liveRoom.roomDetail. It
 * posts the request with its sign through ApiService.getSession and unwraps the reply into a
 * SessionVO stream.
 */
package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.request.LiveDetailParam;

import io.reactivex.Flowable;

/**
 * The home header's request to the live backend (ApiConfig2.baseUrl): the room's session.
 */
public class LiveDetailRepositoryImpl extends LiveDetailRepository {

    @Override
    public Flowable<SessionVO> fetchLiveDetail(LiveDetailParam param) {
        BaseRequest<LiveDetailParam> request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.roomDetail");
        // A new service proxy is requested on each fetch.
        return handleResponse(createService(ApiConfig2.baseUrl, ApiService.class).getSession(request.getSign(), request));
    }
}
