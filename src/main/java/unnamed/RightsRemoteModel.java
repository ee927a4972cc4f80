/*
 * Implements rights operations as Flowables, each wrapping one RightsProcessApi call. Every method
 * follows the same pattern: on subscription it builds a parameter map, creates a Retrofit for
 * AppConstants.appId and the API proxy, sends buildRequestBody(params) and subscribes. A result
 * bean with error code "0" emits its data; any other code becomes an ApiResultException carrying
 * the message, global ticket and code, while transport errors and completion pass through
 * unchanged. Since all this runs inside subscribe, each new subscription, a retry for example,
 * sends the request again.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class RightsRemoteModel extends RightsApi {

    /**
     * Confirms delivery of goods for one rights record, sending only its id under the key "id".
     */
    @Override
    public Flowable<RightsConfirmDeliveryGoodsResponseVo> confirmDeliveryGoods(final long id) {
        // BUFFER queues emitted items without limit until the downstream requests them.
        return Flowable.create(new FlowableOnSubscribe<RightsConfirmDeliveryGoodsResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<RightsConfirmDeliveryGoodsResponseVo> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                // The long is boxed to Long in the map, which buildRequestBody receives as Object
                // values.
                params.put("id", id);
                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).confirmDeliveryGoods(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<RightsConfirmDeliveryGoodsResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // 2147483647L is Integer.MAX_VALUE, a large but bounded demand; RxJava
                        // treats only Long.MAX_VALUE as unbounded. It still far exceeds the single
                        // response a Retrofit call emits.
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<RightsConfirmDeliveryGoodsResponseVo> resultBean) {
                        // A null error code fails this equals check and is therefore reported as
                        // an ApiResultException.
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            // The emitter terminates here, so a later onComplete from the call is
                            // dropped.
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network and parsing failures reach the downstream unchanged, not wrapped
                        // in ApiResultException.
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Forwarded only if onNext has not already ended the emitter with an
                        // error.
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Records an offline refund, sending the id together with the caller's rightsStatus, which is
     * passed on unchanged.
     */
    @Override
    public Flowable<OfflineRefundResponseVo> offlineRefund(final long id, final int rightsStatus) {
        return Flowable.create(new FlowableOnSubscribe<OfflineRefundResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OfflineRefundResponseVo> emitter) throws Exception {
                // A new map is built for each subscription, so the same Flowable can be subscribed
                // again without sharing state.
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("rightsStatus", rightsStatus);
                // A fresh Retrofit and proxy are created per subscription; this class caches
                // nothing between calls.
                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).offlineRefund(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<OfflineRefundResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Same demand as the other methods, and the subscriber logic from here on
                        // matches confirmDeliveryGoods.
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<OfflineRefundResponseVo> resultBean) {
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Agrees to a rights request; rightsType is passed as given and is not checked here.
     */
    @Override
    public Flowable<AgreeRightsResponseVo> agreeRights(final long id, final int rightsType) {
        return Flowable.create(new FlowableOnSubscribe<AgreeRightsResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AgreeRightsResponseVo> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("rightsType", rightsType);

                // Only the RightsProcessApi method and the map contents differ from the other
                // operations; the unwrapping in onNext is the same.
                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).agreeRights(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<AgreeRightsResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<AgreeRightsResponseVo> resultBean) {
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }


    /**
     * Refuses a rights request by id. The map always carries cancelType 2 next to the id, so
     * callers cannot choose another value.
     */
    @Override
    public Flowable<RefuseRightsResponseVo> refuseRights(final long id) {
        return Flowable.create(new FlowableOnSubscribe<RefuseRightsResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<RefuseRightsResponseVo> emitter) throws Exception {
                // The map is built inside subscribe, so nothing is sent until the Flowable is
                // subscribed.
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                params.put("cancelType", 2);

                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).refuseRights(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<RefuseRightsResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Demand and error handling match the other operations.
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<RefuseRightsResponseVo> resultBean) {
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Unlike refuseRights, this method and cancelRightsRefuse key the identifier as "rightsId" and
     * send nothing else; both reuse RefuseRightsResponseVo as the result type.
     */
    @Override
    public Flowable<RefuseRightsResponseVo> rejectRights(final long rightsId) {
        return Flowable.create(new FlowableOnSubscribe<RefuseRightsResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<RefuseRightsResponseVo> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("rightsId", rightsId);

                // The returned Flowable emits at most what the call emits. With an error code
                // other than "0" it emits nothing and ends in ApiResultException.
                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).rejectRights(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<RefuseRightsResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<RefuseRightsResponseVo> resultBean) {
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Sends the rightsId to the cancelRightsRefuse endpoint and emits the unwrapped
     * RefuseRightsResponseVo.
     */
    @Override
    public Flowable<RefuseRightsResponseVo> cancelRightsRefuse(final long rightsId) {
        return Flowable.create(new FlowableOnSubscribe<RefuseRightsResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<RefuseRightsResponseVo> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("rightsId", rightsId);

                createRetrofit(AppConstants.appId).create(RightsProcessApi.class).cancelRightsRefuse(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<RefuseRightsResponseVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        s.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<RefuseRightsResponseVo> resultBean) {
                        // If getData returns null, the RxJava emitter turns the null into a
                        // NullPointerException error instead of emitting it.
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        emitter.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
