/*
 * Declares the app's server calls as Retrofit endpoints. Each one is a JSON POST whose body is a
 * BaseRequest holding a typed parameter, and Gson parses each reply into a BaseResponse with a
 * typed payload. Passing the interface to RetrofitClient.create builds the implementation,
 * resolving each relative path against the configured base URL and returning every call as an
 * RxJava Flowable. Most operations share the path live/kaleido/getResultByKaleido, so the URL
 * alone does not tell them apart and the request contents must. Methods with a sign argument send
 * it as the sign header, and the interceptor in RetrofitClient adds the token header to every call
 * while a user is logged in.
 */
package unnamed;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.media.base.model.PagedParam;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.mvp.model.BaseResponse;
import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.AgreeCooperationAgreementParam;
import com.wellatra.media.request.AnchorProtocolCheckParam;
import com.wellatra.media.request.CheckPermissionParam;
import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.request.CreateLSPreCheckParam;
import com.wellatra.media.request.CreateLiveSmallStoreParam;
import com.wellatra.media.request.FuMinAgreementParam;
import com.wellatra.media.request.GetBizPermissionParam;
import com.wellatra.media.request.GetCooperationAgreementContentParam;
import com.wellatra.media.request.IDCardOCRParam;
import com.wellatra.media.request.LiveDetailParam;
import com.wellatra.media.request.LoginParam;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.NickNameParam;
import com.wellatra.media.request.OneKeyLoginParam;
import com.wellatra.media.request.ReportCertificationStatusParam;
import com.wellatra.media.request.ShopJyParam;
import com.wellatra.media.request.ShopJyTotalParam;
import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.request.ShopWithdrawParam;
import com.wellatra.media.request.StoreListParam;
import com.wellatra.media.request.ValidateCodeParam;
import com.wellatra.media.response.AnchorActionInfoStatisticsResp;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.BizPermissionResp;
import com.wellatra.media.response.BizSchoolUrlResp;
import com.wellatra.media.response.CooperationAgreementResp;
import com.wellatra.media.response.CreateLSPreCheckResp;
import com.wellatra.media.response.GetFaceCollectParamResp;
import com.wellatra.media.response.IDCardOCRResp;
import com.wellatra.media.response.LiveRoomResp;
import com.wellatra.media.response.PermissionResultVo;
import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopFxMarkUrlVo;
import com.wellatra.media.response.ShopGoodNumberVo;
import com.wellatra.media.response.ShopInComeListVo;
import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;
import com.wellatra.media.response.ShopMoneyInfoVo;
import com.wellatra.media.response.ShopWithdrawRecordVo;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.AreaDataVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreDataVo;
import com.wellatra.media.vo.UpdateVO;
import com.wellatra.media.vo.ValidateCodeVo;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Flowable;

public interface ApiService {

    /**
     * Every call here is lazy. Retrofit's RxJava2 adapter sends the HTTP request only when the
     * Flowable is subscribed, emits the parsed body once and completes. A second subscription
     * sends the request again.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<GetFaceCollectParamResp>> getFaceCollectParam(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    /**
     * The reply is declared as a raw BaseResponse, so Gson is given no payload class and callers
     * can rely only on the envelope, not on a typed result.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse> reportCertificationStatus(@Header("sign") String sign, @Body BaseRequest<ReportCertificationStatusParam> baseRequestBody);

    /**
     * Gson fills MerchantDataVo by matching JSON names to its field names, so renaming a field in
     * that class changes what this call returns.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<MerchantDataVo>> getMerchantList(@Header("sign") String sign, @Body BaseRequest<MerchantListParam> baseRequestBody);

    /**
     * Unlike most calls it has no sign argument, posts to the kaleidoExcludeToken path and sends a
     * raw BaseRequest. The token header is still added by the interceptor whenever a user is
     * logged in.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/kaleidoExcludeToken")
    Flowable<BaseResponse<UpdateVO>> checkUpdate(@Body BaseRequest baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<SessionVO>> getSession(@Header("sign") String sign, @Body BaseRequest<LiveDetailParam> baseRequestBody);

    /**
     * Like loginByPhoneCode, this call takes no sign argument and returns the account as an
     * AccountVo payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/oneClickLogin")
    Flowable<BaseResponse<AccountVo>> oneClickLogin(@Body BaseRequest<OneKeyLoginParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/fxMarket/getFxMarketUrl")
    Flowable<BaseResponse<ShopFxMarkUrlVo>> getFxMarketUrl(@Header("sign") String sign, @Body BaseRequest baseRequestBody);

    /**
     * Posts to its own exceedAuthority path without a sign argument, so only the interceptor's
     * token header, if any, is added.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/exceedAuthority/getCodeKey")
    Flowable<BaseResponse<CodeKeyVo>> getCodeKey(@Body BaseRequest<CodeKeyParam> baseRequestBody);

    /**
     * Retrofit leaves out a header whose value is null, so passing a null sign sends the request
     * with no sign header from this parameter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CreateLSPreCheckResp>> createLsPreCheck(@Header("sign") String sign, @Body BaseRequest<CreateLSPreCheckParam> baseRequestBody);

    /**
     * The payload is kept as a Gson JsonElement tree, not bound to a class, so the caller reads
     * its fields by name.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<com.google.gson.JsonElement>> getProductInfo(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/loginByPhoneCode")
    Flowable<BaseResponse<AccountVo>> loginByPhoneCode(@Body BaseRequest<LoginParam> baseRequestBody);

    /**
     * Shares the common path with the other signed calls. The returned MerchantVo is the payload
     * type, and the body type CreateLiveSmallStoreParam is what the server receives.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<MerchantVo>> createLiveSmallStore(@Header("sign") String sign, @Body BaseRequest<CreateLiveSmallStoreParam> baseRequestBody);

    /**
     * No sign argument is taken. The reply payload is a ValidateCodeVo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/getPhoneCode")
    Flowable<BaseResponse<ValidateCodeVo>> getPhoneCode(@Body BaseRequest<ValidateCodeParam> baseRequestBody);

    /**
     * The payload is a boxed Boolean, the same shape used by getFlag, agreeCooperationAgreement
     * and shopWithdraw.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> verifyNickName(@Header("sign") String sign, @Body BaseRequest<NickNameParam> baseRequestBody);

    /**
     * Sends a raw BaseRequest with no typed parameter and no sign argument.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/getZones")
    Flowable<BaseResponse<AreaDataVo>> getZones(@Body BaseRequest baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> getFlag(@Header("sign") String sign, @Body BaseRequest baseRequestBody);

    /**
     * Takes the same ShopMoneyRecordParam as getInComeList but maps the payload into
     * ShopWithdrawRecordVo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopWithdrawRecordVo>> getWithdrawRecord(@Header("sign") String sign, @Body BaseRequest<ShopMoneyRecordParam> baseRequestBody);

    /**
     * Returns the same CooperationAgreementResp type as getCooperationAgreementContent, though
     * with a different parameter type in the body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CooperationAgreementResp>> getFuMinAgreement(@Header("sign") String sign, @Body BaseRequest<FuMinAgreementParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PermissionResultVo>> checkPermission(@Header("sign") String sign, @Body BaseRequest<CheckPermissionParam> baseRequestBody);

    /**
     * LiveBaseParam is the body type shared by several calls here, including getFaceCollectParam,
     * getProductInfo, getBizSchoolUrl, getBindCardInfo and getGoodNumber.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopMoneyInfoVo>> getMoneyInfo(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> agreeCooperationAgreement(@Header("sign") String sign, @Body BaseRequest<AgreeCooperationAgreementParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<StoreDataVo>> getStoreList(@Header("sign") String sign, @Body BaseRequest<StoreListParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<AnchorActionInfoStatisticsResp>> getAnchorActionStatistics(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<IDCardOCRResp>> recognizeIdCard(@Header("sign") String sign, @Body BaseRequest<IDCardOCRParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<BizSchoolUrlResp>> getBizSchoolUrl(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopJyListVo>> getJyList(@Header("sign") String sign, @Body BaseRequest<ShopJyParam> baseRequestBody);

    /**
     * The PagedParam carries the page request, and the payload is a PagedResponse of LiveRoomResp,
     * the same type LiveRoomSource.getLiveRooms exposes.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<PagedResponse<LiveRoomResp>>> getLiveRoomPage(@Header("sign") String sign, @Body BaseRequest<PagedParam> baseRequestBody);

    /**
     * Signed like the common calls, but posts to its own live/user/getWorkbenchAuthKey path
     * instead of the shared one.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/getWorkbenchAuthKey")
    Flowable<BaseResponse<BizPermissionResp>> getBizPermission(@Header("sign") String sign, @Body BaseRequest<GetBizPermissionParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> shopWithdraw(@Header("sign") String sign, @Body BaseRequest<ShopWithdrawParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopInComeListVo>> getInComeList(@Header("sign") String sign, @Body BaseRequest<ShopMoneyRecordParam> baseRequestBody);

    /**
     * Sends a raw BaseRequest with a sign argument to its own logout path and returns a LogoutVo
     * payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/user/logout")
    Flowable<BaseResponse<LogoutVo>> logout(@Header("sign") String sign, @Body BaseRequest baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<AnchorProtocolStatusResp>> checkAnchorProtocol(@Header("sign") String sign, @Body BaseRequest<AnchorProtocolCheckParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopJyTotalVo>> getJyTotal(@Header("sign") String sign, @Body BaseRequest<ShopJyTotalParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<CooperationAgreementResp>> getCooperationAgreementContent(@Header("sign") String sign, @Body BaseRequest<GetCooperationAgreementContentParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopBindCardInfoVO>> getBindCardInfo(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ShopGoodNumberVo>> getGoodNumber(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> baseRequestBody);
}
