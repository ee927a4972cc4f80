/*
 * Declares a Retrofit service in which every method sends a JSON POST and returns the reply as an
 * RxJava Flowable of BaseResponse. Each method takes a precomputed sign value, sent as a request
 * header, and a BaseRequest body; both are built by the caller, since nothing here computes a
 * signature. Most methods share one dispatch path and differ only in body parameter type and
 * decoded response type; four use their own paths: settings init, file log upload, logout and
 * privacy version query. As with Retrofit's RxJava adapter, a request is sent only when its
 * Flowable is subscribed.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livebase.http.model.PagedNewParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanagernew.common.message.BindVidMsgParam;
import com.wellatra.livemanagernew.request.AddLiveLogParam;
import com.wellatra.livemanagernew.request.AnchorProtocolCheckParam;
import com.wellatra.livemanagernew.request.DeleteUserInfoParam;
import com.wellatra.livemanagernew.request.FuMinAgreementParam;
import com.wellatra.livemanagernew.request.GetCooperationAgreementContentParam;
import com.wellatra.livemanagernew.request.IDCardOCRParam;
import com.wellatra.livemanagernew.request.LiveDetailParam;
import com.wellatra.livemanagernew.request.LogoffConfirmVerifyCodeParam;
import com.wellatra.livemanagernew.request.LogoffParam;
import com.wellatra.livemanagernew.request.LogoffSendVerifyCodeParam;
import com.wellatra.livemanagernew.request.LogoffStatuParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.request.ReportCertificationStatusParam;
import com.wellatra.livemanagernew.request.StoreListParam;
import com.wellatra.livemanagernew.request.UserInfoParam;
import com.wellatra.livemanagernew.response.AnchorActionInfoStatisticsResp;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.BannerDataVo;
import com.wellatra.livemanagernew.response.BizSchoolUrlResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.CurrencyInfoVo;
import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.GetFaceCollectParamResp;
import com.wellatra.livemanagernew.response.IDCardOCRResp;
import com.wellatra.livemanagernew.response.LiveRoomResp;
import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;
import com.wellatra.livemanagernew.response.LogoffStatusResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;
import com.wellatra.livemanagernew.response.SessionVO;
import com.wellatra.livemanagernew.response.StoreDataVo;
import com.wellatra.livemanagernew.response.UserInfoVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Encoding BaseRequest bodies and decoding the generic BaseResponse types needs a JSON converter
 * on the Retrofit instance that creates this interface.
 */
public interface LiveManagerApi {

  /**
   * Paged room list: PagedNewParam carries the paging input, and the rows come back as
   * LiveRoomResp inside a PagedResponse.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<PagedResponse<LiveRoomResp>>> getLiveRoomPage(@Header("sign") String sign, @Body BaseRequest<PagedNewParam> param);

  /**
   * The data is left as a raw JsonElement, so any JSON shape decodes and callers must read the
   * fields themselves.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/setting/initializeV2")
  Flowable<BaseResponse<JsonElement>> initializeSetting(@Header("sign") String sign,@Body BaseRequest<BindVidMsgParam> jsonObject);

  /**
   * Decodes into this package's SessionVO; getRoomDetail uses the same path and header but decodes
   * into the other SessionVO, so choose by the model the caller needs.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<SessionVO>> getLiveDetail(@Header("sign") String sign, @Body BaseRequest<LiveDetailParam> param);

  /**
   * The live tools' room details (livebase's SessionVO).
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<com.wellatra.livebase.base.liveutils.vo.SessionVO>> getRoomDetail(@Header("sign") String sign, @Body BaseRequest param);

  /**
   * Face collection parameters come back as GetFaceCollectParamResp, using the common
   * LiveNewBaseParam body.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<GetFaceCollectParamResp>> getFaceCollectParam(@Header("sign") String sign, @Body BaseRequest<LiveNewBaseParam> param);

  /**
   * The data is decoded as a JSON array of BannerDataVo into a List.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<List<BannerDataVo>>> getBannerList(@Header("sign") String sign, @Body BaseRequest<LiveNewBaseParam> param);

  /**
   * Raw BaseRequest body: the payload type is not checked at compile time, so any param object
   * compiles here.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<CurrencyInfoVo>> getCurrencyInfo(@Header("sign") String sign, @Body BaseRequest request);

  /**
   * Raw BaseResponse gives no target type for the data, so only the untyped reply is available to
   * callers.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse> reportCertificationStatus(@Header("sign") String sign, @Body BaseRequest<ReportCertificationStatusParam> param);

  /**
   * Uses its own log path; the reply decodes into LogoutVo, the same type logout uses.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/log/addFileLog")
  Flowable<BaseResponse<LogoutVo>> addLiveLog(@Header("sign") String sign, @Body BaseRequest<AddLiveLogParam> param);

  /**
   * Store data is requested with StoreListParam and returned as a single StoreDataVo, not a list.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<StoreDataVo>> getStoreList(@Header("sign") String sign,@Body BaseRequest<StoreListParam> param);

  /**
   * Pairs with confirmLogoffVerifyCode, which takes its own param type; the order between the two
   * is left to callers.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<LogoffSendVerifyCodeResp>> sendLogoffVerifyCode(@Header("sign") String sign, @Body BaseRequest<LogoffSendVerifyCodeParam> param);

  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<BizSchoolUrlResp>> getBizSchoolUrl(@Header("sign") String sign, @Body BaseRequest<LiveBaseParam> param);

  /**
   * Shares the LiveNewBaseParam body type with getFaceCollectParam and getBannerList; only the
   * decoded response type differs.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<AnchorActionInfoStatisticsResp>> getAnchorActionStatistics(@Header("sign") String sign,@Body BaseRequest<LiveNewBaseParam> param);


  /**
   * ID card recognition sends IDCardOCRParam and decodes IDCardOCRResp.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<IDCardOCRResp>> recognizeIdCard(@Header("sign") String sign,@Body BaseRequest<IDCardOCRParam> param);


  /**
   * Protocol status comes back as AnchorProtocolStatusResp, checked with AnchorProtocolCheckParam.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<AnchorProtocolStatusResp>> checkAnchorProtocol(@Header("sign") String sign,@Body BaseRequest<AnchorProtocolCheckParam> param);

  /**
   * 获取合作方协议
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<CooperationAgreementResp>> getCooperationAgreement(@Header("sign") String sign,@Body BaseRequest<FuMinAgreementParam> param);

  /**
   * Raw body with a list response; the getCooperationAgreement pair above both decode into
   * CooperationAgreementResp and differ only in their param type.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<List<UserManagedInfoResp>>> getUserManagedList(@Header("sign") String sign,@Body BaseRequest param);


  /**
   * Raw body with a Boolean data field.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<Boolean>> queryFlag(@Header("sign") String sign,@Body BaseRequest param);

  /**
   * 获取合作方协议
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<CooperationAgreementResp>> getCooperationAgreementContent(@Header("sign") String sign,
      @Body BaseRequest<GetCooperationAgreementContentParam> param);


  //获取是否已注销
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<LogoffStatusResp>> getLogoffStatus(@Header("sign") String sign,@Body BaseRequest<LogoffStatuParam> param);

  /**
   * Logout uses its own user path and a raw body.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/user/logout")
  Flowable<BaseResponse<LogoutVo>> logout(@Header("sign") String sign,@Body BaseRequest param);

  /**
   * Boolean reply, like logoff and updateNickName.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<Boolean>> confirmLogoffVerifyCode(@Header("sign") String sign,
      @Body BaseRequest<LogoffConfirmVerifyCodeParam> request);

  //申请注销账号
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<Boolean>> logoff(@Header("sign") String sign,@Body BaseRequest<LogoffParam> param);

  /**
   * User info is requested with UserInfoParam and decoded into UserInfoVo.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<UserInfoVo>> getUserInfo(@Header("sign") String sign,@Body BaseRequest<UserInfoParam> param);

  /**
   * The new nickname travels in NickNameParam; the reply is only a Boolean.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<Boolean>> updateNickName(@Header("sign") String sign,@Body BaseRequest<NickNameParam> param);

  /**
   * The only method whose body is the generic BaseParam, sent on its own version path.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/version/querySecretVerList")
  Flowable<BaseResponse<PrivacyVersionVo>> getPrivacyVersions(@Header("sign") String sign,@Body BaseRequest<BaseParam> param);

  /**
   * Deletion request with DeleteUserInfoParam, decoded into DeleteUserInfoVo.
   */
  @Headers({"Content-Type: application/json", "Accept: application/json"})
  @POST("live/kaleido/getResultByKaleido")
  Flowable<BaseResponse<DeleteUserInfoVo>> deleteUserInfo(@Header("sign") String sign,@Body BaseRequest<DeleteUserInfoParam> param);

}
