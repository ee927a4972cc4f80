/*
 * Wraps the billing service calls in Flowables that, on subscription, get a Retrofit for a base
 * URL, create BillingApiService from it and pass the response to the downstream emitter. Both
 * calls unwrap an ApiResultBean in the same way. Error code "0" emits its data. Any other code
 * fails the stream with an ApiResultException carrying the message, global ticket and code.
 * Transport errors and completion pass straight through. getRetrofitForUrl is overridden so a
 * cached Retrofit can be dropped before the superclass resolves one for the requested url.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class BillingApiClient extends OrderApi {

    @Override
    public Retrofit getRetrofitForUrl(String url) {
        // A cached Retrofit is kept only if url.equals reports a match with its HttpUrl base.
        // Otherwise the cache is cleared, so super.getRetrofitForUrl does not hand back the
        // instance built for the earlier address.
        if (null != getRetrofit()) {
            HttpUrl baseUrl = getRetrofit().baseUrl();
            if (!url.equals(baseUrl)) {
                setRetrofit(null);
            }
        }
        return super.getRetrofitForUrl(url);
    }

    /**
     * The request runs inside the create callback, so nothing is sent until subscription, and each
     * new subscriber triggers its own commit request. BUFFER keeps emitted results queued while
     * downstream has not requested them.
     */
    @Override
    public Flowable<BillCommitVO> commitOrder(final Map<String, Object> params) {
        //限流策略处理。
        return Flowable.create(new FlowableOnSubscribe<BillCommitVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<BillCommitVO> emitter) throws Exception {
                //创建接口实体。
                Retrofit retrofit = getRetrofitForUrl(TradeApiConfig.BASE_URL);
                //调用API操作。
                //第一步生成对应的API。
                BillingApiService service = retrofit.create(BillingApiService.class);
                //调用接口操作。
                service.commitOrder(buildApiRequestBody("ECApp.billing.commitOrder", params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<BillCommitVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription subscription) {
                                // Requests an effectively unbounded number of items from the
                                // service Flowable, so its response is delivered as soon as it
                                // arrives. Backpressure toward the caller is left to the outer
                                // BUFFER strategy.
                                subscription.request(Integer.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<BillCommitVO> resultBean) {
                                // Only error code "0" counts as success. The literal comes first,
                                // so a null error code compares false and takes the error branch
                                // instead of throwing.
                                if ("0".equals(resultBean.getErrCode())) {
                                    emitter.onNext(resultBean.getData());
                                } else {
                                    // The error ends the outer stream. A later onComplete from the
                                    // service call is then dropped, since RxJava emitters ignore
                                    // signals after a terminal event.
                                    emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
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
     * Same flow as commitOrder, except the Retrofit is resolved from ApiConfig.appId and the body
     * is built by buildRequestBody, with no method name passed.
     */
    @Override
    public Flowable<AddressVO> queryAddress(final Map<String, Object> params) {
        //限流策略处理。
        return Flowable.create(new FlowableOnSubscribe<AddressVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddressVO> emitter) throws Exception {
                //创建接口实体。
                Retrofit retrofit = getRetrofitForUrl(ApiConfig.appId);
                //调用API操作。
                //第一步生成对应的API。
                BillingApiService service = retrofit.create(BillingApiService.class);
                //调用接口操作。
                service.queryAddress(buildRequestBody(params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<AddressVO>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription subscription) {
                                subscription.request(Integer.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<AddressVO> addressVOApiResultBean) {
                                if ("0".equals(addressVOApiResultBean.getErrCode())) {
                                    emitter.onNext(addressVOApiResultBean.getData());
                                } else {
                                    emitter.onError(new ApiResultException(addressVOApiResultBean.getErrMsg(), addressVOApiResultBean.getGlobalTicket(), addressVOApiResultBean.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                emitter.onError(throwable);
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
