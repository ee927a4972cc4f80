/*
 * Payment gateway whose calls wrap Retrofit BillingService requests in Flowables that unwrap the
 * API result envelope. pay and gather both wait for a subscriber before making the network call.
 * Each gets its Retrofit for a base URL through getRetrofitForUrl, and each turns an error code
 * other than "0" into an ApiResultException. getRetrofitForUrl drops the cached Retrofit whenever
 * its base URL differs from the one asked for, so the two calls can target different hosts one
 * after another.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import io.reactivex.BackpressureStrategy;

import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * 支付相关接口封装
 */
public class PaymentApi extends PaymentGateway {
    @Override
    public Retrofit getRetrofitForUrl(String url) {
        // reset retrofit if the base url differs
        Retrofit r = getRetrofit();
        // A null cached instance passes straight through. The match is exact string equality
        // against the text form of the Retrofit base URL.
        if (r != null && !url.equals(r.baseUrl().toString())) {
            setRetrofit(null);
        }

        // The superclass then supplies the Retrofit; after a mismatch, no instance cached for
        // another base URL is left.
        return super.getRetrofitForUrl(url);
    }

    @Override
    public Flowable<PayResultVO> pay(Map<String, Object> params) {
        // The request is built inside subscribe, so each subscriber triggers its own status query.
        // BUFFER holds emitted results while downstream has requested fewer than have arrived.
        return Flowable.create(new FlowableOnSubscribe<PayResultVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<PayResultVO> emitter) throws Exception {
                BillingService payService = getRetrofitForUrl(ApiUrls.billing).create(BillingService.class);

                // The status query puts its method string in the request body, unlike gather.
                payService.queryPaymentStatus(buildRequestBody("ECApp.billing.getPaymentStatusInfo", params)).subscribe(new FlowableSubscriber<ApiResultBean<PayResultVO>>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Requests everything up front so the inner call never waits on demand;
                        // backpressure is left to the outer buffer.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<PayResultVO> value) {
                        // Error code "0" marks success and its data is emitted. Any other code,
                        // including null, becomes an error carrying the message, global ticket and
                        // code.
                        if ("0".equals(value.getErrCode())) {
                            emitter.onNext(value.getData());
                        } else {
                            emitter.onError(new ApiResultException(value.getErrMsg(), value.getGlobalTicket(), value.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is passed through; if an error was already emitted, the
                        // emitter ignores it.
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<GatherResultVo> gather(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<GatherResultVo>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final FlowableEmitter<GatherResultVo> emitter) throws Exception {
                // gather builds its Retrofit for AppConstants.appId rather than ApiUrls.billing,
                // so calling it after pay can reset the cached instance.
                BillingService payService = getRetrofitForUrl(AppConstants.appId).create(BillingService.class);

                // The request body is built from params alone, with no method name; the result
                // envelope is handled the same way as in pay.
                payService.gatherPayment(buildRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<GatherResultVo>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Subscription subscription) {
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<GatherResultVo> value) {
                        if ("0".equals(value.getErrCode())) {
                            emitter.onNext(value.getData());
                        } else {
                            emitter.onError(new ApiResultException(value.getErrMsg(), value.getGlobalTicket(), value.getErrCode()));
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
