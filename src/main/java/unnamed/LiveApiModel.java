/*
 * Declares the server calls of the live-streaming feature as abstract methods, each taking one
 * request object and returning an RxJava Flowable of the typed response. The calls cover posters
 * and ad boards, PK invitations, status and completion, coupon actions, session detail and
 * lifecycle, flux, and live recording. A subclass supplies every call, so each new endpoint needs
 * a method here and in each subclass.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndLiveRecordParam;
import com.wellatra.livestreamingsdk.player.requestvo.FinishPKParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKResponseParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKSendParam;
import com.wellatra.livestreamingsdk.player.requestvo.PkCallbackParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionQrDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.StartLiveRecordParam;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateLiveParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.LiveRecordVo;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;

import java.util.List;
import io.reactivex.rxjava3.core.Flowable;

public abstract class LiveApiModel extends StoreIdRequestInterceptor {
    public abstract Flowable<PosterVo> getPoster(PosterParam param);

    /**
     * Keyed by IMKeyParam, the same request type that getPkInfo and getPkStatus take.
     */
    public abstract Flowable<List<ADBoradVo>> getAdBoards(IMKeyParam param);

    //获取PK信息
    public abstract Flowable<PkVo> getPkInfo(IMKeyParam param);

    /**
     * Takes the same IMKeyParam as getPkInfo but emits a PkStatusVo instead of a PkVo.
     */
    public abstract Flowable<PkStatusVo> getPkStatus(IMKeyParam param);

    //接收/拒绝pk
    public abstract Flowable<Boolean> respondPk(PKResponseParam param);

    //发起pk
    public abstract Flowable<Boolean> sendPkInvite(PKSendParam param);

    //查询优惠券行为
    public abstract Flowable<CouponActionsData> getCouponActions(CouponActionParam param);

    /**
     * Takes the same PKSendParam as sendPkInvite, but emits a PkFinishVO, the result type of
     * finishPk, instead of a Boolean.
     */
    public abstract Flowable<PkFinishVO> sendPkRequest(PKSendParam param);

    public abstract Flowable<Boolean> addSendCoupon(AddSendCouponActParam param);

    //完成PK
    public abstract Flowable<PkFinishVO> finishPk(FinishPKParam param);

    //查询LIve Session详情
    public abstract Flowable<SessionVO> getSessionDetail(SessionDetailParam param);

    /**
     * Emits the same SessionVO as getSessionDetail, but is looked up from a SessionQrDetailParam.
     */
    public abstract Flowable<SessionVO> getSessionQrDetail(SessionQrDetailParam param);

    /**
     * Takes the shared LiveNewBaseParam rather than a request type of its own.
     */
    public abstract Flowable<FluxVo> getFlux(LiveNewBaseParam param);

    //创建Live Session
    public abstract Flowable<StartLiveResultVo> startLive(SessionDetailParam param);

    /**
     * Emits CreateLiveSessionResp, while startLive emits StartLiveResultVo, so callers of the two
     * read different result types.
     */
    public abstract Flowable<CreateLiveSessionResp> updateLive(UpdateLiveParam param);

    public abstract Flowable<LiveRecordVo> startLiveRecord(StartLiveRecordParam param);

    /**
     * The response is an untyped Gson JsonElement, so callers read its fields by hand.
     */
    public abstract Flowable<JsonElement> endLiveRecord(EndLiveRecordParam param);

    /**
     * Emits a Boolean like respondPk and sendPkInvite.
     */
    public abstract Flowable<Boolean> callbackPk(PkCallbackParam param);
}
