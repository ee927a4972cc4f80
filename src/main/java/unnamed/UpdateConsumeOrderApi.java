/*
 * Updates or sets up a consume confirm order as a Flowable. Each subscription builds a Retrofit
 * service for the trade base URL and posts the parameters under the
 * updateOrInitConsumeConfirmOrder method. An error code of "0" passes the payload on; any other
 * code becomes an ApiResultException with the message, ticket and code. Network errors and
 * completion are forwarded unchanged, and BUFFER backpressure holds items until the downstream
 * requests them.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class UpdateConsumeOrderApi extends AbstractUpdateConsumeOrderApi {
    @Override
    public Flowable<CSUpdateOrderDataVO> updateConsumeOrder(final Map<String, Object> params) {
        // Nothing is sent until something subscribes, and each subscription makes a fresh request.
        return Flowable.create(new FlowableOnSubscribe<CSUpdateOrderDataVO>() {

            @Override
            public void subscribe(@NonNull final FlowableEmitter<CSUpdateOrderDataVO> emitter) throws Exception {
                createRetrofit(TradeApiConfig.BASE_URL).create(KaleidoProcessApi.class).getResultByKaleido(
                        buildRequestBody("ECApp.consume.updateOrInitConsumeConfirmOrder", params)
                ).subscribe(new FlowableSubscriber<ApiResultBean<CSUpdateOrderDataVO>>() {

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Asks the inner stream for up to Integer.MAX_VALUE items at once; pacing
                        // toward the downstream is left to the outer emitter's buffer.
                        subscription.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<CSUpdateOrderDataVO> wellatraApiBean) {
                        // The comparison is on the string, so "0" succeeds and a null code falls
                        // into the error branch.
                        if ("0".equals(wellatraApiBean.getErrCode())) {
                            emitter.onNext(wellatraApiBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(wellatraApiBean.getErrMsg(), wellatraApiBean.getGlobalTicket(), wellatraApiBean.getErrCode()));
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
