/*
 * Declares the six requests of step two of creating a live session. Session detail and activity
 * counts share SessionDetailParam. Flux and capacity both take LiveNewBaseParam. Adding a
 * coupon-sending activity and changing the room state each answer with a Boolean.
 */
package unnamed;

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
 * 创建直播第二步的请求：场次详情、各活动数量、发券活动、保存预告、流量与容量
 */
public abstract class CreateLiveSessionStep2Api extends StoreIdRequestInterceptor {
    public abstract Flowable<SessionVO> getSessionDetail(SessionDetailParam param);

    public abstract Flowable<ActivityNumberVo> getActivityNumber(SessionDetailParam param);

    public abstract Flowable<Boolean> addSendCouponAct(AddSendCouponActParam param);

    /**
     * Saving the preview goes through this call; CreateLiveSessionStep2View passes its result to
     * onSaveResult.
     */
    public abstract Flowable<Boolean> changeRoomState(ChangeRoomStateParam param);

    public abstract Flowable<FluxVo> getFlux(LiveNewBaseParam param);

    public abstract Flowable<CapacityVo> getCapacity(LiveNewBaseParam param);
}
