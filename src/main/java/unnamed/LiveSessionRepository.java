/*
 * Builds each live-session request the same way: createRequest wraps the parameter object,
 * setAppApiName names the remote operation, and the LiveKaleidoApi interface method is called with
 * the request's signature and the request itself. Most methods hand the resulting call to
 * toObservable. getSessionList instead builds its observable with createObservable, subscribes to
 * the call inside it, and registers that subscription through addDisposable.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.requestvo.PosterParam;
import com.wellatra.livecore.home.requestvo.SessionParam;
import com.wellatra.livecore.home.requestvo.SingleSessionParam;
import com.wellatra.livecore.home.vo.DeleteLiveResultVo;
import com.wellatra.livecore.home.vo.SessionDataVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;

public class LiveSessionRepository extends LiveRepository {
    @Override
    public ApiObservable<DeleteLiveResultVo> deleteSession(SingleSessionParam param) {
        // In every method the API name is set before getSign is read from the same request.
        BaseRequest baseRequest = createRequest(param);
        baseRequest.setAppApiName("WMLiveV2.live.session.delete");
        return toObservable(createApi(ApiClient.INSTANCE, LiveKaleidoApi.class).deleteLive(baseRequest.getSign(), baseRequest));
    }

    @Override
    public ApiObservable<SessionVO> getSessionDetail(SessionDetailParam param) {
        BaseRequest baseRequest = createRequest(param);
        baseRequest.setAppApiName("WMLiveV2.liveRoom.roomDetail");
        return toObservable(createApi(ApiClient.INSTANCE, LiveKaleidoApi.class).getSession(baseRequest.getSign(), baseRequest));
    }

    @Override
    public ApiObservable<FluxVo> getLeftFlux(LiveNewBaseParam leftFluxParam) {
        BaseRequest baseRequest = createRequest(leftFluxParam);
        baseRequest.setAppApiName("WMLiveV2.promotion.leftflux");
        return toObservable(createApi(ApiClient.INSTANCE, LiveKaleidoApi.class).getFlux(baseRequest.getSign(),baseRequest));
    }

    @Override
    public ApiObservable<SessionDataVo> getSessionList(SessionParam param) {
        // The request is built and sent only when the returned observable is subscribed, since all
        // of this runs inside the emitter callback.
        return createObservable(emitter -> {
            BaseRequest baseRequest = createRequest(param);
            baseRequest.setAppApiName("WMLiveV2.liveRoom.getRoomListV2");
            // Successes go to the emitter through EmitterConsumer and failures go to
            // emitter.onError; the subscription is kept through addDisposable.
            addDisposable(getRetrofit(ApiClient.INSTANCE).create(LiveKaleidoApi.class).getSessionData(baseRequest.getSign(), baseRequest)
                    .subscribe(new EmitterConsumer<>(emitter), throwable -> emitter.onError(throwable)));
        });
    }

    @Override
    public ApiObservable<PosterVo> getPoster(PosterParam posterParam) {
        BaseRequest baseRequest = createRequest(posterParam);
        baseRequest.setAppApiName("WMLiveV2.liveRoom.poster");
        return toObservable(createApi(ApiClient.INSTANCE, LiveKaleidoApi.class).getPoster(baseRequest.getSign(), baseRequest));
    }

    @Override
    public ApiObservable<SessionDataVo> getSingleSessionList(SingleSessionParam param) {
        BaseRequest baseRequest = createRequest(param);
        // Uses the same API name as getSessionList but a different interface method,
        // getSessionDetail, and takes a single-session parameter.
        baseRequest.setAppApiName("WMLiveV2.liveRoom.getRoomListV2");
        return toObservable(createApi(ApiClient.INSTANCE, LiveKaleidoApi.class).getSessionDetail(baseRequest.getSign(), baseRequest));
    }
}
