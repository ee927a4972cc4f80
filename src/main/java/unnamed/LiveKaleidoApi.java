/*
 * Declares a Retrofit interface for the live-room backend, in which every method is a JSON POST
 * carrying a caller-computed sign header and a BaseRequest body. Each method emits the decoded
 * BaseResponse through a Flowable. All but two methods target the same path,
 * live/kaleido/getResultByKaleido, so the URL does not identify the operation. The server can tell
 * these calls apart only by the sign or the body, and Retrofit decodes each reply into the payload
 * type of the method chosen. The two room-record methods at the end use their own paths.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.activities.param.CanCreatePullParam;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.DrawPrizeDetailsParam;
import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.param.PullNewDetailsParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.param.WinnerParam;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;
import com.wellatra.livecore.activities.vo.WinnerListVo;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.goods.req.GoodsActivityParam;
import com.wellatra.livecore.goods.req.GoodsDetailsParam;
import com.wellatra.livecore.goods.req.GoodsTypeParam;
import com.wellatra.livecore.goods.req.PushGoodsCardParam;
import com.wellatra.livecore.goods.req.UpdateGoodsActivityParam;
import com.wellatra.livecore.goods.req.UpdateGoodsParam;
import com.wellatra.livecore.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livecore.goods.resp.GoodsActivityVo;
import com.wellatra.livecore.goods.resp.GoodsDetailsVo;
import com.wellatra.livecore.home.requestvo.SingleSessionParam;
import com.wellatra.livecore.home.vo.DeleteLiveResultVo;
import com.wellatra.livecore.home.vo.PkVo;
import com.wellatra.livecore.home.vo.SessionDataVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.ChangeRoomStateParam;
import com.wellatra.livecore.player.requestvo.CouponActionParam;
import com.wellatra.livecore.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livecore.player.requestvo.DeleteGoodsParam;
import com.wellatra.livecore.player.requestvo.EditRecommendReasonParam;
import com.wellatra.livecore.player.requestvo.EndCouponActiveParam;
import com.wellatra.livecore.player.requestvo.EndLiveRecordParam;
import com.wellatra.livecore.player.requestvo.ExplainGoodsListParam;
import com.wellatra.livecore.player.requestvo.FxParam;
import com.wellatra.livecore.player.requestvo.GoodAiParam;
import com.wellatra.livecore.player.requestvo.MarkGoodsParam;
import com.wellatra.livecore.player.requestvo.OperateCouponParm;
import com.wellatra.livecore.player.requestvo.RecordDataParam;
import com.wellatra.livecore.player.requestvo.SaledGoodsParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.requestvo.StartLiveRecordParam;
import com.wellatra.livecore.player.requestvo.UpdateCouponParam;
import com.wellatra.livecore.player.requestvo.UpdateLiveParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.ActivityNumberVo;
import com.wellatra.livecore.player.vo.CapacityVo;
import com.wellatra.livecore.player.vo.CommentVO;
import com.wellatra.livecore.player.vo.CouponActionsData;
import com.wellatra.livecore.player.vo.ExplainGoodsData;
import com.wellatra.livecore.player.vo.GoodAiVo;
import com.wellatra.livecore.player.vo.GoodsTypeVo;
import com.wellatra.livecore.player.vo.IMSecretKeyVo;
import com.wellatra.livecore.player.vo.LiveRecordVo;
import com.wellatra.livecore.player.vo.LiveTitleVo;
import com.wellatra.livecore.player.vo.MarkGoodsResult;
import com.wellatra.livecore.player.vo.PkFinishVO;
import com.wellatra.livecore.player.vo.PkStatusVo;
import com.wellatra.livecore.player.vo.RecordDataResult;
import com.wellatra.livecore.player.vo.SaledGoodsData;
import com.wellatra.livecore.player.vo.StartLiveResultVo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Flowable;

public interface LiveKaleidoApi {
    /**
     * The body is the raw BaseRequest type, so the compiler checks nothing about its parameter.
     * What is checked depends entirely on what the caller places in the request, since the path is
     * shared.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> checkAccess(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * 获取直播间信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<LiveTitleVo>> getLiveTitle(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequest);

    /**
     * 获取IM密钥
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<IMSecretKeyVo>> getImSecretKey(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * Same shape as checkAccess, with a raw body and a Boolean payload; only the request the
     * caller builds and signs decides which check the server runs.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> checkStatus(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * 查询直播会话列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionVO>> getSession(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * Unlike getSession, the body is typed BaseRequest<SingleSessionParam>, so the compiler
     * requires a single-session parameter. The result decodes into SessionDataVo, the same type
     * getSessionData yields.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionDataVo>> getSessionDetail(@Header("sign") String sign, @Body BaseRequest<SingleSessionParam> baseRequestParam);

    /**
     * 获取PK信息
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkVo>> getPk(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * 获取PK状态
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkStatusVo>> getPkStatus(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    /**
     * Shares its payload type SessionDataVo with getSessionDetail but takes a raw body, so any
     * parameter compiles and the caller's request building alone decides what data comes back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionDataVo>> getSessionData(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    //商品列表查询
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<LiveProductInfo>>> listLiveProducts(@Header("sign") String sign, @Body BaseRequest<LiveNewBaseParam> baseRequest);

    //抽奖列表
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<DrawPrizeListVo>> getDrawPrizeList(@Header("sign") String sign, @Body BaseRequest<DrawPrizeListParam> baseRequest);

    //抽奖详情
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<DrawPrizeDetailsVo>> getDrawPrizeDetails(@Header("sign") String sign, @Body BaseRequest<DrawPrizeDetailsParam> baseRequest);

    //拼团详情
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PullNewVo>> getPullNewDetails(@Header("sign") String sign, @Body BaseRequest<PullNewDetailsParam> baseRequest);

    //结算、取消抽奖
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> operatePrize(@Header("sign") String sign, @Body BaseRequest<OperationPrizeParam> baseRequest);

    /**
     * The payload is decoded as Boolean inside BaseResponse. An HTTP error status reaches the
     * subscriber as onError, while anything the server reports inside a successful body arrives as
     * a normal item.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> updateGoods(@Header("sign") String sign, @Body BaseRequest<UpdateGoodsParam> baseRequest);

    /**
     * Sends CanCreatePullParam and gets a Boolean back. Its signature matches updateGoods apart
     * from the parameter type, so the generic argument is the only compile-time guard against
     * sending the wrong parameter to either call.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> canCreatePull(@Header("sign") String sign, @Body BaseRequest<CanCreatePullParam> baseRequest);

    //拼团列表
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<PullNewVo>>> listPullNew(@Header("sign") String sign, @Body BaseRequest<PullNewListParam> baseRequest);

    //商品详情
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<GoodsDetailsVo>> getGoodsDetails(@Header("sign") String sign, @Body BaseRequest<GoodsDetailsParam> baseRequest);

    //商品活动
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<GoodsActivityVo>> getGoodsActivity(@Header("sign") String sign, @Body BaseRequest<GoodsActivityParam> baseRequest);

    //获取中奖列表
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<WinnerListVo>> getWinnerList(@Header("sign") String sign, @Body BaseRequest<WinnerParam> baseRequest);

    //获取全部中奖记录参数
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<WinnerListVo>> getWinnerRecords(@Header("sign") String sign, @Body BaseRequest<WinnerParam> baseRequest);

    //发放奖品
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> settlePrize(@Header("sign") String sign, @Body BaseRequest<OperationPrizeParam> baseRequest);

    //重置奖品
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> resetPrize(@Header("sign") String sign, @Body BaseRequest<OperationPrizeParam> baseRequest);

    /**
     * 实时数据-流量分析
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<FluxVo>> getFlux(@Header("sign") String sign, @Body BaseRequest<LiveNewBaseParam> baseRequest);

    /**
     * 获取海报
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PosterVo>> getPoster(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * Takes UpdateGoodsActivityParam, a different type from the GoodsActivityParam that
     * getGoodsActivity accepts, so the compiler keeps the two requests apart even though both go
     * to the same path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> updateGoodsActivity(@Header("sign") String sign, @Body BaseRequest<UpdateGoodsActivityParam> baseRequest);

    /**
     * The payload is CreatePullNewVo rather than Boolean, so this call hands the caller an object
     * instead of a yes/no flag.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreatePullNewVo>> createPullNew(@Header("sign") String sign, @Body BaseRequest<CreatePullNewParam> baseRequest);

    /**
     * The only body typed as BaseRequest<BaseParam>; because generics are invariant, a BaseRequest
     * declared for a narrower parameter type will not compile here.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CapacityVo>> getCapacity(@Header("sign") String sign, @Body BaseRequest<BaseParam> baseRequest);

    /**
     * Nothing is sent until the returned Flowable is subscribed, and each new subscription issues
     * the POST again, so resubscribing or retrying repeats the push request.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> pushGoodsCard(@Header("sign") String sign, @Body BaseRequest<PushGoodsCardParam> baseRequest);

    /**
     * One of four calls taking OperationPrizeParam with a Boolean result, alongside operatePrize,
     * settlePrize and resetPrize. Because the path and parameter type are shared, only the method
     * chosen and the signed request content separate cancel from settle or reset.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> cancelPrize(@Header("sign") String sign, @Body BaseRequest<OperationPrizeParam> baseRequest);

    /**
     * Takes a raw BaseRequest and decodes StartLiveResultVo. It is distinct from startLiveRecord,
     * which posts to live/roomRecord/startRoom with a typed StartLiveRecordParam.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<StartLiveResultVo>> startLive(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    /**
     * Declares the same payload type, PkFinishVO, as getPkFinish, and both take a raw body, so the
     * two differ only in what the caller puts in the request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkFinishVO>> getPkResult(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    /**
     * 数据中心-获取实时数据列表参数
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<RecordDataResult>> getRecordData(@Header("sign") String sign, @Body BaseRequest<RecordDataParam> baseRequestParam);

    /**
     * A null sign leaves the header out of the request entirely, while a null body makes Retrofit
     * throw before any request is sent.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<GoodAiVo>> getGoodAi(@Header("sign") String sign, @Body BaseRequest<GoodAiParam> baseRequestParam);

    /**
     * 推荐标记添加
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> editRecommendReason(@Header("sign") String sign, @Body BaseRequest<EditRecommendReasonParam> baseRequestParam);

    /**
     * PK结束获取数据
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkFinishVO>> getPkFinish(@Header("sign") String sign, @Body BaseRequest baseRequest);

    /**
     * 获取讲解商品列表
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ExplainGoodsData>> getExplainGoods(@Header("sign") String sign, @Body BaseRequest<ExplainGoodsListParam> baseRequestParam);

    /**
     * Typed on DeleteGoodsParam with a Boolean result. A successful response arrives through
     * onNext whatever its Boolean value, so the caller must read the flag rather than rely on
     * onError.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> deleteGoods(@Header("sign") String sign, @Body BaseRequest<DeleteGoodsParam> baseRequestParam);

    /**
     * 标记商品
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<MarkGoodsResult>> markGoods(@Header("sign") String sign, @Body BaseRequest<MarkGoodsParam> baseRequestParam);

    /**
     * 获取操作过的商品数据
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SaledGoodsData>> getSaledGoods(@Header("sign") String sign, @Body BaseRequest<SaledGoodsParam> baseRequestParam);


    /**
     * 获取商品分类
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<GoodsTypeVo>>> listGoodsTypes(@Header("sign") String sign, @Body BaseRequest<GoodsTypeParam> baseRequestParam);


    //检查是否有优惠券
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> checkiCoupon(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    /**
     * Coupon writes are spread over methods with different parameter types: AddSendCouponActParam
     * here, plus EndCouponActiveParam, OperateCouponParm, UpdateCouponParam and CouponActionParam.
     * All share one path, so the method chosen must match the parameter the caller built.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> addCoupon(@Header("sign") String sign, @Body BaseRequest<AddSendCouponActParam> baseRequestParam);

    /**
     * 删除直播
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<DeleteLiveResultVo>> deleteLive(@Header("sign") String sign, @Body BaseRequest<SingleSessionParam> baseRequestParam);

    /**
     * 发起直播
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreateLiveSessionResp>> createLiveSession(@Header("sign") String sign, @Body BaseRequest<CreateLiveSessionParam> baseRequestParam);

    /**
     * The only method here that takes SessionDetailParam; the reply decodes into ActivityNumberVo.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ActivityNumberVo>> getActivityNumber(@Header("sign") String sign, @Body BaseRequest<SessionDetailParam> baseRequestParam);


    //直播互动评论列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<CommentVO>>> listComments(@Header("sign") String sign, @Body BaseRequest baseRequestParam);

    /**
     * Takes EndCouponActiveParam and returns a Boolean; like the other coupon writes, it differs
     * from its siblings only in its parameter type and name.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> endCouponActive(@Header("sign") String sign, @Body BaseRequest<EndCouponActiveParam> baseRequestParam);


    /**
     * Decodes the same CreateLiveSessionResp as createLiveSession, so both calls can share
     * response handling. The requests differ: UpdateLiveParam here, CreateLiveSessionParam there.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreateLiveSessionResp>> updateLiveSession(@Header("sign") String sign, @Body BaseRequest<UpdateLiveParam> baseRequestParam);

    /**
     * Takes OperateCouponParm and returns a Boolean, unlike doCouponAction further down, which
     * returns CouponActionsData for a CouponActionParam.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> operateCoupon(@Header("sign") String sign, @Body BaseRequest<OperateCouponParm> baseRequestParam);

    //更新优惠券
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> updateCoupon(@Header("sign") String sign, @Body BaseRequest<UpdateCouponParam> baseRequestParam);

    /**
     * Unlike the four OperationPrizeParam calls, which return Boolean, this one decodes a
     * PrizeUpdateVo object from the response.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PrizeUpdateVo>> updatePrize(@Header("sign") String sign, @Body BaseRequest<UpdatePrizeParam> baseRequestParam);

    /**
     * Takes UpdateLiveGoodsParam, distinct from the UpdateGoodsParam of updateGoods. Both return
     * Boolean and share the path, so the declared parameter type is what keeps the two calls from
     * being confused.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> updateLiveGoods(@Header("sign") String sign, @Body BaseRequest<UpdateLiveGoodsParam> baseRequestParam);

    /**
     * Returns an UpdatePullNewVo object rather than a Boolean flag, as createPullNew returns
     * CreatePullNewVo.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<UpdatePullNewVo>> updatePullNew(@Header("sign") String sign, @Body BaseRequest<UpdatePullNewParam> baseRequestParam);

    /**
     * 对直播间优惠券操作
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CouponActionsData>> doCouponAction(@Header("sign") String sign, @Body BaseRequest<CouponActionParam> request);

    // 停推 开推
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> changeRoomState(@Header("sign") String sign, @Body BaseRequest<ChangeRoomStateParam> request);

    /**
     * 直播中发送福利
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> sendFx(@Header("sign") String sign, @Body BaseRequest<FxParam> request);

    /**
     * One of only two methods not sent to the shared path. It posts to live/roomRecord/startRoom,
     * which Retrofit resolves as a relative path against the client's base URL.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/roomRecord/startRoom")
    Flowable<BaseResponse<LiveRecordVo>> startLiveRecord(@Header("sign") String sign, @Body BaseRequest<StartLiveRecordParam> request);

    /**
     * Posts to live/roomRecord/endRoom and decodes the payload as a Gson JsonElement, so no fixed
     * class is imposed. Callers must inspect the tree, which may be an object, array, primitive or
     * JSON null.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/roomRecord/endRoom")
    Flowable<BaseResponse<JsonElement>> endLiveRecord(@Header("sign") String sign, @Body BaseRequest<EndLiveRecordParam> request);

}
