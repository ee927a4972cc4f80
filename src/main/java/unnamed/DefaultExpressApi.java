/*
 * Queries the default express data as a Flowable. On subscription it builds a Retrofit service for
 * the trade base URL, posts a request body for the queryDefaultExpress method with the given page
 * parameters, and relays the reply. An error code of "0" passes the payload on; any other code
 * becomes an ApiResultException that carries the message, ticket and code. Network errors and
 * completion are forwarded unchanged, and BUFFER backpressure queues items the downstream has not
 * yet requested.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class DefaultExpressApi extends OrderDeliveryBaseInfoModel {

    @Override
    public Flowable<OrderDeliveryBaseInfoVO> queryDefaultExpress(final Map<String, Object> pageParams) {
        // Nothing is sent until something subscribes, and each subscription makes a fresh request.
        return Flowable.create(new FlowableOnSubscribe<OrderDeliveryBaseInfoVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OrderDeliveryBaseInfoVO> emitter) throws Exception {
                createRetrofit(TradeApiConfig.BASE_URL).create(OrderLogisticsApi.class).queryOrderDeliveryBaseInfo(
                        buildRequestBody("XYECommerce.order.queryDefaultExpress", pageParams)
                ).subscribe(new FlowableSubscriber<ApiResultBean<OrderDeliveryBaseInfoVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Asks the inner stream for everything at once; pacing toward the
                        // downstream is left to the outer emitter's buffer.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<OrderDeliveryBaseInfoVO> wellatraApiBean) {
                        // The comparison is on the string, so "0" succeeds and a null code falls
                        // into the error branch.
                        if ("0".equals(wellatraApiBean.getErrCode())) {
                            emitter.onNext(wellatraApiBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(wellatraApiBean.getErrMsg(), wellatraApiBean.getGlobalTicket(),wellatraApiBean.getErrCode()));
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
