/*
 * Turns three logistics queries into Flowables that emit only successful payloads. Each method
 * wraps a Retrofit Flowable from OrderLogisticsApi inside Flowable.create. On subscription it
 * builds the service, sends the request body and bridges the result to the outer emitter. A
 * response whose error code is the string "0" has its data emitted. Any other code becomes an
 * ApiResultException on the emitter's error channel. Network errors and completion are passed
 * through unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class LogisticsProgressRepository extends PackageInfoApi {
    
    /**
     * Unlike the other two queries, this one targets HostConfig.baseUrl and wraps params with
     * buildApiRequestBody under an explicit API method name.
     */
    @Override
    public Flowable<LogisticsProgressDataVO> getExpressProgress(final Map<String,Object> params) {
        return Flowable.create(new FlowableOnSubscribe<LogisticsProgressDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<LogisticsProgressDataVO> emitter) throws Exception {
                getRetrofitForUrl(HostConfig.baseUrl)
                        .create(OrderLogisticsApi.class)
                        .queryLogisticsInfo(buildApiRequestBody("XYECommerce.order.queryExpressInfo", params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<LogisticsProgressDataVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription d) {
                                // Requests every item up front so the Retrofit source is never
                                // throttled; flow control is left to the outer BUFFER strategy.
                                d.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<LogisticsProgressDataVO> logisticsProgressDataVOApiResultBean) {
                                // Putting the constant first keeps a null error code on the
                                // failure path instead of throwing.
                                if ("0".equals(logisticsProgressDataVOApiResultBean.getErrCode())) {
                                    emitter.onNext(logisticsProgressDataVOApiResultBean.getData());
                                } else {
                                    // Calls this subscriber's own onError. The error-code failure,
                                    // carrying its message, global ticket and code, then reaches
                                    // the emitter by the same path as a network error.
                                    onError(new ApiResultException(logisticsProgressDataVOApiResultBean.getErrMsg(),
                                            logisticsProgressDataVOApiResultBean.getGlobalTicket(),
                                            logisticsProgressDataVOApiResultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Also runs after a non-zero error code, ending the outer Flowable
                                // with that ApiResultException.
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                // Forwards completion, so the outer Flowable ends when the
                                // Retrofit stream ends.
                                emitter.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }
    
    /**
     * Requests city limited-time express progress with the same bridge as getExpressProgress, but
     * the body comes from buildRequestBody(params) alone.
     */
    @Override
    public Flowable<CityLimitTimeExpressProgressDataVO> getCityLimitTimeExpressProgress(final Map<String,Object> params) {
        return Flowable.create(new FlowableOnSubscribe<CityLimitTimeExpressProgressDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<CityLimitTimeExpressProgressDataVO> emitter) throws Exception {
                // The Retrofit instance here is obtained with AppConstants.appId, as in
                // getLogisticsProgress, not with HostConfig.baseUrl.
                getRetrofitForUrl(AppConstants.appId)
                        .create(OrderLogisticsApi.class)
                        .queryCityLimitTimeExpressProgress(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<CityLimitTimeExpressProgressDataVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription d) {
                                d.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<CityLimitTimeExpressProgressDataVO> data) {
                                // Example: errCode "0" with data D emits D; any other code, such
                                // as "1", emits nothing and signals an error instead.
                                if ("0".equals(data.getErrCode())) {
                                    emitter.onNext(data.getData());
                                    
                                } else {
                                    onError(new ApiResultException(data.getErrMsg(),
                                            data.getGlobalTicket(),
                                            data.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                emitter.onError(e);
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
     * 查询物流信息
     */
    @Override
    public Flowable<LogisticsProgressDataVO> getLogisticsProgress(final Map<String,Object> params) {
        return Flowable.create(new FlowableOnSubscribe<LogisticsProgressDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<LogisticsProgressDataVO> emitter) throws Exception {
                // Uses the same endpoint setup as getCityLimitTimeExpressProgress, but calls
                // queryLogisticsProgress and emits LogisticsProgressDataVO.
                getRetrofitForUrl(AppConstants.appId)
                        .create(OrderLogisticsApi.class)
                        .queryLogisticsProgress(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<LogisticsProgressDataVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription d) {
                                d.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<LogisticsProgressDataVO> logisticsProgressDataVOApiResultBean) {
                                if ("0".equals(logisticsProgressDataVOApiResultBean.getErrCode())) {
                                    emitter.onNext(logisticsProgressDataVOApiResultBean.getData());
                                } else {
                                    onError(new ApiResultException(logisticsProgressDataVOApiResultBean.getErrMsg(),
                                            logisticsProgressDataVOApiResultBean.getGlobalTicket(),
                                            logisticsProgressDataVOApiResultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                emitter.onError(e);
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
