/*
 * Implements step two's six requests with one sequence. Each wraps the param with buildRequest,
 * sets the remote operation name, calls the matching LiveKaleidoApi method with the request's sign
 * and the request, and passes the answer through wrapResponse. Apart from types, only the
 * operation name and the API method differ between calls, so a wrong name still compiles but
 * reaches another server operation. The API method names do not always match this class's:
 * getSessionDetail calls getSession, and addSendCouponAct calls addCoupon.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.ChangeRoomStateParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.CapacityVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi.
 */
public class CreateLiveSessionStep2Repository extends CreateLiveSessionStep2Api {
    @Override
    public Flowable<SessionVO> getSessionDetail(SessionDetailParam param) {
        BaseRequest<SessionDetailParam> request = buildRequest(param);
        // The same SessionDetailParam also drives getActivityNumber; only the operation name tells
        // the two requests apart.
        request.setAppApiName("WMLiveV2.liveRoom.roomDetail");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getSession(request.getSign(), request));
    }

    @Override
    public Flowable<ActivityNumberVo> getActivityNumber(SessionDetailParam param) {
        BaseRequest<SessionDetailParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.liveRoom.activityNumber");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getActivityNumber(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> addSendCouponAct(AddSendCouponActParam param) {
        BaseRequest<AddSendCouponActParam> request = buildRequest(param);
        // This operation belongs to the coupon group, not liveRoom like most calls here.
        request.setAppApiName("WMLiveV2.coupon.addRoomCoupon");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).addCoupon(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> changeRoomState(ChangeRoomStateParam param) {
        BaseRequest<ChangeRoomStateParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.liveRoom.changeRoomState");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).changeRoomState(request.getSign(), request));
    }

    @Override
    public Flowable<FluxVo> getFlux(LiveNewBaseParam param) {
        BaseRequest<LiveNewBaseParam> request = buildRequest(param);
        // Flux is read from the promotion group of operations.
        request.setAppApiName("WMLiveV2.promotion.leftflux");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getFlux(request.getSign(), request));
    }

    @Override
    public Flowable<CapacityVo> getCapacity(LiveNewBaseParam param) {
        // Unlike getFlux, the param is cast to BaseParam, so the request is typed
        // BaseRequest<BaseParam> for getCapacity. The cast changes only the static type; the same
        // object is sent.
        BaseRequest<BaseParam> request = buildRequest((BaseParam) param);
        request.setAppApiName("WMLiveV2.liveRoom.capacity");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getCapacity(request.getSign(), request));
    }
}
