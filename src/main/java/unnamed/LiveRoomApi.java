/*
 * Abstract contract for the live-room requests of this module, each returning an RxJava 3 Flowable
 * and left to a LiveBaseRepository subclass to implement. It covers session detail and start,
 * posters, live updates, coupons, PK, ad boards, flux and live recording.
 */
package unnamed;

import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.FinishPKParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKResponseParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKSendParam;
import com.wellatra.livestreamingsdk.player.requestvo.PkCallbackParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionQrDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateLiveParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;

import java.util.List;
import com.google.gson.JsonElement;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livestreamingsdk.player.requestvo.EndLiveRecordParam;
import com.wellatra.livestreamingsdk.player.requestvo.StartLiveRecordParam;
import com.wellatra.livestreamingsdk.player.vo.LiveRecordVo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * @api 直播
 */
public abstract class LiveRoomApi extends LiveBaseRepository {

    /**
     * Both session lookups yield a SessionVO; this one takes a SessionDetailParam, the next a
     * SessionQrDetailParam.
     */
    public abstract Flowable<SessionVO> getSessionDetail(SessionDetailParam data);

    public abstract Flowable<SessionVO> getSessionQrDetail(SessionQrDetailParam data);

    /**
     * Takes the same SessionDetailParam as getSessionDetail but yields a StartLiveResultVo.
     */
    public abstract Flowable<StartLiveResultVo> startLive(SessionDetailParam data);

    public abstract Flowable<PosterVo> getPoster(PosterParam data);

    /**
     * Updating a live yields a CreateLiveSessionResp rather than a SessionVO.
     */
    public abstract Flowable<CreateLiveSessionResp> updateLive(UpdateLiveParam data);

    /**
     * Only a Boolean comes back, so callers get no coupon data from this call; the actions
     * themselves come from getCouponActions.
     */
    public abstract Flowable<Boolean> addSendCoupon(AddSendCouponActParam param);

    public abstract Flowable<CouponActionsData> getCouponActions(CouponActionParam param);

    /**
     * getPkInfo, getAdBoards and getPkStatus all take an IMKeyParam but yield different types.
     */
    public abstract Flowable<PkVo> getPkInfo(IMKeyParam params);

    public abstract Flowable<PkFinishVO> finishPk(FinishPKParam params);

    /**
     * sendPk and confirmPk take the same PKSendParam; sendPk yields a PkFinishVO, and confirmPk
     * only a Boolean.
     */
    public abstract Flowable<PkFinishVO> sendPk(PKSendParam params);

    public abstract Flowable<Boolean> confirmPk(PKSendParam params);

    public abstract Flowable<Boolean> pkCallback(PkCallbackParam params);

    public abstract Flowable<Boolean> respondPk(PKResponseParam params);

    public abstract Flowable<List<ADBoradVo>> getAdBoards(IMKeyParam params);

    public abstract Flowable<PkStatusVo> getPkStatus(IMKeyParam params);

    /**
     * Takes the base LiveNewBaseParam rather than a request type of its own.
     */
    public abstract Flowable<FluxVo> getFlux(LiveNewBaseParam param);

    /**
     * Recording is started with a StartLiveRecordParam and yields a LiveRecordVo.
     */
    public abstract Flowable<LiveRecordVo> startLiveRecord(StartLiveRecordParam param);

    /**
     * Ending a recording yields a raw JsonElement, left for the caller to read.
     */
    public abstract Flowable<JsonElement> endLiveRecord(EndLiveRecordParam param);
}
