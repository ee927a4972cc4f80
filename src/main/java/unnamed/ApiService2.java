/*
 * Declares the Retrofit calls the live module makes for rooms, goods, coupons and PK. Every method
 * before the two room-record calls posts JSON to one gateway path, so the path never picks the
 * operation. The BaseRequest body does, and the declared BaseResponse type only says how the
 * answer's data is read. Each call also carries the caller's sign header, and its Flowable sends
 * the request when subscribed, not when the method is called. Pairs such as createRoom and
 * updateLive, or addSendCoupon and addRoomCoupon, share path and types exactly and differ in name
 * alone.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;
import com.wellatra.livestreamingsdk.player.vo.IMSecretKeyVo;
import com.wellatra.livestreamingsdk.player.vo.LiveRecordVo;
import com.wellatra.livestreamingsdk.player.vo.LiveTitleVo;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.vo.QueryGoodStateVo;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The live module's calls. All but the two room-record calls go to the gateway; the operation is
 * the request's appApiName, set by the caller.
 */
public interface ApiService2 {
    /**
     * 创建或修改直播场次 (WMLive.liveRoom.createRoom)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreateLiveSessionResp>> createRoom(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 修改场次标题或封面 (WMLive.liveRoom.createRoom)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreateLiveSessionResp>> updateLive(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 默认直播标题 (WMLive.liveRoom.getTitle)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<LiveTitleVo>> getTitle(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 场次列表 (WMLive.liveRoom.getRoomListV2)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionDataVo>> getRoomList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 单个场次 (WMLive.liveRoom.getRoomListV2)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionDataVo>> getSingleRoom(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 删除场次 (WMLive.live.session.delete)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<DeleteLiveResultVo>> deleteSession(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 场次详情 (WMLive.liveRoom.roomDetail)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionVO>> getSessionDetail(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 场次详情 (WMLive.liveRoom.roomDetail)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionVO>> getRoomDetail(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 开播、结束、暂停 (WMLive.liveRoom.StartLive)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<StartLiveResultVo>> startLive(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 分享海报 (WMLive.liveRoom.poster)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PosterVo>> getPoster(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 广告牌 (WMLive.liveRoom.getBillboard)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<ADBoradVo>>> getAdBoards(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 剩余流量 (WMLive.promotion.leftflux)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<FluxVo>> getFlux(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * IM签名 (WMLive.liveRoom.IMSign)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<IMSecretKeyVo>> getImSign(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 评论列表 (WMLive.liveRoom.newRemarkList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<CommentVO>>> getRemarkList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 直播数据 (WMLive.liveRoom.queryRecordTotalData)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<RecordDataResult>> getRecordTotalData(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 已售商品 (WMLive.liveRoom.goodsSalesList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SaledGoodsData>> getGoodsSalesList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 直播间商品 (WMLive.liveRoom.goodsList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ExplainGoodsData>> getGoodsList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 讲解商品 (WMLive.liveRoom.goodsMark)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<MarkGoodsResult>> markGoods(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 移除直播间商品 (WMLive.liveRoom.deleteToolRecord)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> deleteToolRecord(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 可关联的店铺商品 (WMLive.goods.goodsList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PagedResponse<GoodsResp>>> getShopGoodsList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 商品类型 (WMLive.goods.goodsTypeList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<List<GoodsTypeVo>>> getGoodsTypes(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 关联或移除商品 (WMLive.goods.editRoomGoods)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> editRoomGoods(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 商品处理进度 (WMLive.goods.goodsProgress)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<QueryGoodStateVo>> getGoodsProgress(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 店铺优惠券 (WMLive.coupon.getCouponList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PagedResponse<CouponResp>>> getCouponList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 直播间优惠券 (WMLive.coupon.roomCouponList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CouponActionsData>> getCouponActions(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 直播间优惠券 (WMLive.coupon.roomCouponList)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CouponActionsData>> roomCouponList(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 添加直播间优惠券 (WMLive.coupon.addRoomCoupon)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> addSendCoupon(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 添加直播间优惠券 (WMLive.coupon.addRoomCoupon)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> addRoomCoupon(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 发放优惠券 (WMLive.coupon.sendCoupon)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> sendCoupon(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 结束优惠券 (WMLive.coupon.stop.coupon.active)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> stopCouponActive(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 修改发放数量 (WMLive.update.Coupon.ActMsg)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> updateCouponActMsg(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * PK对象 (WMLive.PK.queryPKAnswerDetail)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkVo>> getPkInfo(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 发起PK (WMLive.PK.sendPK)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> sendPkInvite(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 应答PK (WMLive.PK.responsePK)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> respondPk(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * PK应答回执 (WMLive.PK.sendPKCallback)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> callbackPk(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * PK状态 (WMLive.PK.queryPK)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkStatusVo>> getPkStatus(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * 结束PK (WMLive.PK.finishPK)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkFinishVO>> finishPk(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * PK结束回执 (WMLive.PK.finishPKCallback)
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PkFinishVO>> sendPkRequest(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * Unlike the gateway methods above, this call has a path of its own, resolved against the
     * service's base URL. Here the URL selects the operation rather than the body alone. It still
     * takes the sign header and a JSON BaseRequest, reads its data as LiveRecordVo, and pairs with
     * endLiveRecord below, which posts to the matching endRoom path.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/roomRecord/startRoom")
    Flowable<BaseResponse<LiveRecordVo>> startLiveRecord(@Header("sign") String sign, @Body BaseRequest request);

    /**
     * The data is kept as a raw Gson JsonElement rather than a model class, so Gson can read any
     * JSON shape the backend returns into it: object, array, primitive or JSON null. Callers that
     * need a field must check the shape and read it themselves.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("live/roomRecord/endRoom")
    Flowable<BaseResponse<JsonElement>> endLiveRecord(@Header("sign") String sign, @Body BaseRequest request);
}
