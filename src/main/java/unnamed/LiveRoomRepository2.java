/*
 * Fetches live-room sessions, a single session and a poster, and deletes sessions. Each method
 * builds a signed BaseRequest from the given params, names the remote API on it, and calls
 * ApiService2 at ApiConfig2.baseUrl, returning the result as a Flowable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.requestvo.SessionParam;
import com.wellatra.livestreamingsdk.home.requestvo.SingleSessionParam;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import io.reactivex.rxjava3.core.Flowable;

public class LiveRoomRepository2 extends LiveRoomModel {

    @Override
    public Flowable<SessionDataVo> getSessions(SessionParam params) {
        // Unlike the other methods, this one subscribes by hand inside createObservable: successes
        // go through EmitterConsumer, errors go to the emitter, and the subscription is registered
        // through addDisposable.
        return createObservable(emitter -> {
            BaseRequest sessionLive = buildRequest(params);
            sessionLive.setAppApiName("WMLive.liveRoom.getRoomListV2");
            addDisposable(getRetrofit(ApiConfig2.baseUrl).create(ApiService2.class)
                    .getRoomList(sessionLive.getSign(), sessionLive)
                    .subscribe(new EmitterConsumer(emitter), t -> emitter.onError(t)));
        });
    }

    @Override
    public Flowable<SessionDataVo> getSession(SingleSessionParam params) {
        BaseRequest sessionLive = buildRequest(params);
        // The API name is set before getSign and the call, so the request object that is passed on
        // already carries it; this uses the same name as getSessions but calls the getSingleRoom
        // endpoint.
        sessionLive.setAppApiName("WMLive.liveRoom.getRoomListV2");
        return toObservable(createService(ApiConfig2.baseUrl, ApiService2.class)
                .getSingleRoom(sessionLive.getSign(), sessionLive));
    }

    @Override
    public Flowable<PosterVo> getPoster(PosterParam params) {
        BaseRequest posterClaim = buildRequest(params);
        posterClaim.setAppApiName("WMLive.liveRoom.poster");
        return toObservable(createService(ApiConfig2.baseUrl, ApiService2.class)
                .getPoster(posterClaim.getSign(), posterClaim));
    }

    /**
     * 直播内，删除
     */
    @Override
    public Flowable<DeleteLiveResultVo> deleteSession(SingleSessionParam params) {
        BaseRequest request = buildRequest(params);
        request.setAppApiName("WMLive.live.session.delete");
        return toObservable(createService(ApiConfig2.baseUrl, ApiService2.class)
                .deleteSession(request.getSign(), request));
    }

}
