/*
 * Wraps order-service HTTP calls as RxJava Flowables. On subscription, each method builds a
 * Retrofit service for AppConstants.BASE_URL via createRetrofit, turns a parameter map into a
 * request body with createRequestBody, and subscribes to the service call. Every response bean is
 * unwrapped the same way: error code "0" passes the data downstream, and any other code becomes an
 * ApiResultException carrying the server message, global ticket and code. Nothing runs until the
 * returned Flowable is subscribed, and each subscription issues a fresh request.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;

/**
 * 订单服务接口资源库
 */

public class OrderApiRepository extends OrderOperationApi {

  @Override
  public Flowable<AddRightsFlagResponseVo> chargeOffOrders(final List<ChargeOffOrderInputVO> vos) {
    // Flowable.create defers the work, so the session values below are read at subscription time,
    // not when chargeOffOrders is called.
    return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
      @Override
      public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> emitter) throws Exception {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pid", UserSession.getInstance().getPid());
        paramsMap.put("wid", UserSession.getInstance().getWid());
        // Scene type 3 adds siteId and sceneType to the common pid, wid and storeId parameters.
        boolean isCSite = UserSession.getInstance().getSceneType() == 3L;
        if (isCSite) {
          paramsMap.put("siteId", ServerTimeManager.getInstance().getServerTime());
          paramsMap.put("sceneType", UserSession.getInstance().getSceneType());
        }
        // storeId is written before the scene-type-4 branch so that branch can overwrite it with
        // 0.
        paramsMap.put("storeId", ServerTimeManager.getInstance().getServerTime());
        // Scene type 4 takes siteId from the session and forces storeId to 0. For scene types
        // other than 3 and 4, only pid, wid, storeId and orderList are sent.
        boolean isHsite = UserSession.getInstance().getSceneType() == 4L;
        if (isHsite) {
          paramsMap.put("siteId", UserSession.getInstance().getSiteId());
          paramsMap.put("sceneType", UserSession.getInstance().getSceneType());
          paramsMap.put("storeId", 0);
        }
        paramsMap.put("orderList", vos);
        OrderLogisticsApi api = OrderApiRepository.this.createRetrofit(
            AppConstants.BASE_URL).create(OrderLogisticsApi.class);
        // Posted to batchStockUp. The emitter drops signals after it has terminated, so the
        // onComplete that follows an onError from a non-zero code is ignored.
        api.batchStockUp(OrderApiRepository.this.createRequestBody(paramsMap))
            .subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
              @Override
              public void onNext(ApiResultBean<AddRightsFlagResponseVo> bean) {
                // Comparing against the literal sends a null error code down the failure path
                // instead of throwing.
                if ("0".equals(bean.getErrCode())) {
                  emitter.onNext(bean.getData());
                } else {
                  emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                }
              }

              @Override
              public void onComplete() {
                emitter.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                // Network or parsing failures arrive here and reach the outer subscriber
                // unchanged.
                emitter.onError(t);
              }

              @Override
              public void onSubscribe(@NonNull Subscription d) {
                // Requesting Integer.MAX_VALUE lets the inner call deliver without waiting on
                // downstream demand, and BUFFER on the outer Flowable queues anything downstream
                // has not yet requested.
                d.request(Integer.MAX_VALUE);
              }
            });
      }
    }, BackpressureStrategy.BUFFER);
  }

  @Override
  public Flowable<AddRightsFlagResponseVo> addRightsFlags(final List<ChargeOffOrderInputVO> vos) {
    return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
      @Override
      public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> emitter) throws Exception {
        Map<String, Object> paramsMap = new HashMap<>();
        // Only sceneType and the order list are sent, posted to removeRightsFlag on
        // DeliveryApiService.
        paramsMap.put("sceneType", UserSession.getInstance().getSceneType());
        paramsMap.put("orderList", vos);
        DeliveryApiService api = OrderApiRepository.this.createRetrofit(AppConstants.BASE_URL).create(
            DeliveryApiService.class);
        api.removeRightsFlag(OrderApiRepository.this.createRequestBody(paramsMap))
            .subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
              @Override
              public void onNext(ApiResultBean<AddRightsFlagResponseVo> bean) {
                if ("0".equals(bean.getErrCode())) {
                  emitter.onNext(bean.getData());
                } else {
                  emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                }
              }

              @Override
              public void onComplete() {
                emitter.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                emitter.onError(t);
              }

              @Override
              public void onSubscribe(@NonNull Subscription d) {
                d.request(Integer.MAX_VALUE);
              }
            });
      }
    }, BackpressureStrategy.BUFFER);
  }

  @Override
  public Flowable<OperationResultDataVO> queryOperationResult(final Map<String, Object> paramsMap) {
    return Flowable.create(new FlowableOnSubscribe<OperationResultDataVO>() {
      @Override
      public void subscribe(@NonNull final FlowableEmitter<OperationResultDataVO> emitter) throws Exception {
        // The caller's map becomes the body of deliveryOrder unchanged, with no session parameters
        // added.
        OrderLogisticsApi api = OrderApiRepository.this.createRetrofit(
            AppConstants.BASE_URL).create(OrderLogisticsApi.class);
        api.deliveryOrder(OrderApiRepository.this.createRequestBody(paramsMap))
            .subscribe(new FlowableSubscriber<ApiResultBean<OperationResultDataVO>>() {
              @Override
              public void onNext(ApiResultBean<OperationResultDataVO> bean) {
                if ("0".equals(bean.getErrCode())) {
                  emitter.onNext(bean.getData());
                } else {
                  emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                }
              }

              @Override
              public void onComplete() {
                emitter.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                emitter.onError(t);
              }

              @Override
              public void onSubscribe(@NonNull Subscription d) {
                // Long.MAX_VALUE is the Reactive Streams value for unbounded demand.
                d.request(Long.MAX_VALUE);
              }
            });
      }
    }, BackpressureStrategy.BUFFER);
  }

  @Override
  public Flowable<PackageDeliveryInfoDataVO> queryPackageDelivery(final Map<String, Object> paramsMap) {
    return Flowable.create(new FlowableOnSubscribe<PackageDeliveryInfoDataVO>() {
      @Override
      public void subscribe(@NonNull final FlowableEmitter<PackageDeliveryInfoDataVO> emitter) throws Exception {
        // Unwrapped the same way as the other calls, here for queryDeliveryDetail with the
        // caller's map.
        OrderLogisticsApi api = OrderApiRepository.this.createRetrofit(AppConstants.BASE_URL).create(OrderLogisticsApi.class);
        api.queryDeliveryDetail(OrderApiRepository.this.createRequestBody(paramsMap))
            .subscribe(new FlowableSubscriber<ApiResultBean<PackageDeliveryInfoDataVO>>() {
              @Override
              public void onNext(ApiResultBean<PackageDeliveryInfoDataVO> bean) {
                if ("0".equals(bean.getErrCode())) {
                  emitter.onNext(bean.getData());
                } else {
                  emitter.onError(new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode()));
                }
              }

              @Override
              public void onComplete() {
                emitter.onComplete();
              }

              @Override
              public void onError(Throwable t) {
                emitter.onError(t);
              }

              @Override
              public void onSubscribe(@NonNull Subscription d) {
                d.request(Long.MAX_VALUE);
              }
            });
      }
    }, BackpressureStrategy.BUFFER);
  }
}
