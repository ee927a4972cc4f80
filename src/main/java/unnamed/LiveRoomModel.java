/*
 * Implements the live-room API calls on top of helpers inherited from LiveRoomApi. Most methods
 * follow one pattern: wrap the parameter object with buildRequest, stamp a server-side method name
 * with setAppApiName, then call the matching ApiService2 endpoint with the request's signature and
 * the request itself, adapting the result with toObservable. The two session-detail lookups
 * instead build a Flowable with createObservable, subscribe to the Retrofit call inside it and
 * hand the Disposable to runRequest. Every call targets ApiConfig2.configB except the live-record
 * start and end calls, which use configA and set no method name.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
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
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class LiveRoomModel extends LiveRoomApi {

  @Override
  public Flowable<List<ADBoradVo>> getAdBoards(final IMKeyParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.liveRoom.getBillboard");
    // getSign is read only after setAppApiName, so whatever the signature covers already includes
    // the method name; keep that order when adding new calls.
    return toObservable(this.createService(ApiConfig2.configB, ApiService2.class)
        .getAdBoards(request.getSign(),  request));
  }

  @Override
  public Flowable<SessionVO> getSessionDetail(final SessionDetailParam param) {
    // Wrapped in createObservable rather than toObservable. Success values go through EmitterConsumer
    // to the task; the error consumer below logs and passes the error on to the task.
    return createObservable(new FlowableOnSubscribe<SessionVO>() {
      @Override
      public void subscribe(FlowableEmitter<SessionVO> cancellableTask) throws Exception {
        // The request is built inside the subscribe callback, not when getSessionDetail itself is
        // called.
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.roomDetail");
        // Here createRetrofit(...).create(...) replaces createService, and the resulting
        // Disposable is passed to runRequest.
        Disposable subscribe = createRetrofit(ApiConfig2.configB).create(ApiService2.class)
            .getSessionDetail(request.getSign(),  request)
            .subscribe(new EmitterConsumer<>(cancellableTask),
                new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    Log.e("LiveRoomModel", throwable.toString());
                    // tryOnError does nothing if the downstream is already cancelled or
                    // terminated, so a late network error is not rethrown as an undeliverable
                    // error.
                    cancellableTask.tryOnError(throwable);
                  }
                });
        runRequest(subscribe);
      }
    });
  }

  @Override
  public Flowable<SessionVO> getSessionQrDetail(final SessionQrDetailParam param) {
    return createObservable(new FlowableOnSubscribe<SessionVO>() {
      @Override
      public void subscribe(FlowableEmitter<SessionVO> cancellableTask) throws Exception {
        BaseRequest request = buildRequest(param);
        // Sends the same roomDetail method name through the same getSessionDetail endpoint as the
        // method above; only the parameter type differs, and its fields reach the server through
        // buildRequest.
        request.setAppApiName("WMLive.liveRoom.roomDetail");
        Disposable subscribe = createRetrofit(ApiConfig2.configB).create(ApiService2.class)
            .getSessionDetail(request.getSign(),request)
            .subscribe(new EmitterConsumer<>(cancellableTask),
                new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    Log.e("LiveRoomModel", throwable.toString());
                    cancellableTask.tryOnError(throwable);
                  }
                });
        runRequest(subscribe);
      }
    });
  }

  @Override
  public Flowable<FluxVo> getFlux(LiveNewBaseParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.promotion.leftflux");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .getFlux(request.getSign(),  request));
  }

  @Override
  public Flowable<PosterVo> getPoster(PosterParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.liveRoom.poster");
    // Serializes the full request with a new Gson on every call and logs it at info level under
    // the tag share.
    Log.i("share" , "参数=>" +  new Gson().toJson(request));
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .getPoster(request.getSign(), request));
  }

  @Override
  public Flowable<PkVo> getPkInfo(IMKeyParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.PK.queryPKAnswerDetail");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .getPkInfo(request.getSign(),  request));
  }

  @Override
  public Flowable<CouponActionsData> getCouponActions(CouponActionParam param) {
    BaseRequest request = buildRequest(param);
    // The room coupon list is read here; addSendCoupon below writes to the same coupon module with
    // addRoomCoupon.
    request.setAppApiName("WMLive.coupon.roomCouponList");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .getCouponActions(request.getSign(),  request));
  }

  @Override
  public Flowable<PkStatusVo> getPkStatus(IMKeyParam param) {
    BaseRequest request = buildRequest(param);
    // getPkInfo and getPkStatus both take IMKeyParam and differ only in method name, endpoint and
    // result type.
    request.setAppApiName("WMLive.PK.queryPK");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .getPkStatus(request.getSign(),  request));
  }

  @Override
  public Flowable<PkFinishVO> finishPk(FinishPKParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.PK.finishPK");
    return toObservable(this.createService(ApiConfig2.configB, ApiService2.class)
        .finishPk(request.getSign(),  request));
  }

  @Override
  public Flowable<Boolean> respondPk(PKResponseParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.PK.responsePK");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .respondPk(request.getSign(), request));
  }

  @Override
  public Flowable<Boolean> confirmPk(PKSendParam param) {
    BaseRequest request = buildRequest(param);
    // confirmPk sends PK.sendPK through sendPkInvite and yields Boolean, while sendPk below sends
    // PK.finishPKCallback through sendPkRequest and yields PkFinishVO; both take PKSendParam, so
    // choose by endpoint, not by parameter type.
    request.setAppApiName("WMLive.PK.sendPK");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .sendPkInvite(request.getSign(),  request));
  }

  @Override
  public Flowable<Boolean> addSendCoupon(AddSendCouponActParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.coupon.addRoomCoupon");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .addSendCoupon(request.getSign(),  request));
  }

  @Override
  public Flowable<Boolean> pkCallback(PkCallbackParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.PK.sendPKCallback");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .callbackPk(request.getSign(),  request));
  }

  @Override
  public Flowable<PkFinishVO> sendPk(PKSendParam param) {
    BaseRequest request = buildRequest(param);
    request.setAppApiName("WMLive.PK.finishPKCallback");
    return toObservable(this.createService(ApiConfig2.configB, ApiService2.class)
        .sendPkRequest(request.getSign(),  request));
  }


  @Override
  public Flowable<StartLiveResultVo> startLive(SessionDetailParam param) {
    BaseRequest request = buildRequest(param);
    // startLive reuses SessionDetailParam, the same parameter type as the room detail lookup.
    request.setAppApiName("WMLive.liveRoom.StartLive");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .startLive(request.getSign(), request));
  }


  @Override
  public Flowable<LiveRecordVo> startLiveRecord(StartLiveRecordParam param) {
    // Unlike the configB calls, no setAppApiName is made and the service is built from
    // ApiConfig2.configA; endLiveRecord below follows the same pattern.
    BaseRequest request = buildRequest(param);
    return toObservable(createService(ApiConfig2.configA, ApiService2.class)
        .startLiveRecord(request.getSign(), request));
  }

  @Override
  public Flowable<JsonElement> endLiveRecord(EndLiveRecordParam param) {
    BaseRequest request = buildRequest(param);
    // Returns the raw JsonElement, leaving any parsing of the end-record response to the caller.
    return toObservable(createService(ApiConfig2.configA, ApiService2.class)
        .endLiveRecord(request.getSign(), request));
  }

  @Override
  public Flowable<CreateLiveSessionResp> updateLive(UpdateLiveParam param) {
    BaseRequest request = buildRequest(param);
    // updateLive sends the createRoom method name and returns CreateLiveSessionResp.
    request.setAppApiName("WMLive.liveRoom.createRoom");
    return toObservable(createService(ApiConfig2.configB, ApiService2.class)
        .updateLive(request.getSign(), request));
  }
}
