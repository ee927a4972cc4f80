/*
 * Declares, as abstract methods on a BaseApiService subclass, one call per remote operation. Each
 * call takes a single request parameter object and returns a Flowable of its response type, so
 * callers compose them as reactive streams.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.requestvo.PosterParam;
import com.wellatra.livecore.home.vo.PkVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.CouponActionParam;
import com.wellatra.livecore.player.requestvo.EndLiveRecordParam;
import com.wellatra.livecore.player.requestvo.FinishPKParam;
import com.wellatra.livecore.player.requestvo.GoodAiParam;
import com.wellatra.livecore.player.requestvo.IMKeyParam;
import com.wellatra.livecore.player.requestvo.PKResponseParam;
import com.wellatra.livecore.player.requestvo.PKSendParam;
import com.wellatra.livecore.player.requestvo.PkCallbackParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.requestvo.SessionQrDetailParam;
import com.wellatra.livecore.player.requestvo.StartLiveRecordParam;
import com.wellatra.livecore.player.requestvo.UpdateLiveParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.CapacityVo;
import com.wellatra.livecore.player.vo.CouponActionsData;
import com.wellatra.livecore.player.vo.GoodAiVo;
import com.wellatra.livecore.player.vo.LiveRecordVo;
import com.wellatra.livecore.player.vo.PkFinishVO;
import com.wellatra.livecore.player.vo.PkStatusVo;
import com.wellatra.livecore.player.vo.StartLiveResultVo;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LiveApi extends BaseApiService {
    public abstract Flowable<GoodAiVo> getGoodAi(GoodAiParam p);
    /**
     * getPkStatus and getPkInfo take the same IMKeyParam and differ only in the response type they
     * yield.
     */
    public abstract Flowable<PkStatusVo> getPkStatus(IMKeyParam p);
    /**
     * getCapacity takes the generic BaseParam rather than a call-specific parameter class.
     */
    public abstract Flowable<CapacityVo> getCapacity(BaseParam p);
    public abstract Flowable<PkVo> getPkInfo(IMKeyParam p);
    public abstract Flowable<PkFinishVO> finishPk(FinishPKParam p);
    /**
     * sendPk and sendPkRequest share PKSendParam, but sendPk yields a PkFinishVO while
     * sendPkRequest yields only a Boolean.
     */
    public abstract Flowable<PkFinishVO> sendPk(PKSendParam p);
    public abstract Flowable<Boolean> sendPkRequest(PKSendParam p);
    public abstract Flowable<Boolean> respondPk(PKResponseParam p);
    public abstract Flowable<LiveRecordVo> startLiveRecord(StartLiveRecordParam p);
    /**
     * getStartLiveResult and getSessionDetail both take SessionDetailParam and return different
     * response types.
     */
    public abstract Flowable<StartLiveResultVo> getStartLiveResult(SessionDetailParam p);
    /**
     * endLiveRecord yields the raw JsonElement, leaving interpretation of the body to the caller.
     */
    public abstract Flowable<JsonElement> endLiveRecord(EndLiveRecordParam p);
    public abstract Flowable<Boolean> pkCallback(PkCallbackParam p);
    /**
     * updateLive yields a CreateLiveSessionResp rather than a response type of its own.
     */
    public abstract Flowable<CreateLiveSessionResp> updateLive(UpdateLiveParam p);
    public abstract Flowable<Boolean> addSendCoupon(AddSendCouponActParam p);
    public abstract Flowable<CouponActionsData> getCouponActions(CouponActionParam p);
    public abstract Flowable<SessionVO> getSessionQrDetail(SessionQrDetailParam p);
    public abstract Flowable<SessionVO> getSessionDetail(SessionDetailParam p);
    /**
     * getFlux takes LiveNewBaseParam, the only call here using that parameter type.
     */
    public abstract Flowable<FluxVo> getFlux(LiveNewBaseParam p);
    public abstract Flowable<PosterVo> getPoster(PosterParam p);

}
