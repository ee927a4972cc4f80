/*
 * Turns the retry-express-order API call into a Flowable of its payload. Nothing is sent until the
 * Flowable is subscribed; each subscription builds its own API proxy and request body through
 * inherited helpers, and then forwards the inner call's events. The ApiResultBean envelope is
 * unwrapped: errCode "0" emits the data, and any other code becomes an ApiResultException with the
 * message, global ticket and code.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class RetryExpressOrderRepository extends AgainDeliveryDataSource {

    @Override
    public Flowable<OrderAgainDeliveryVO> queryAgainDelivery(final Map<String, Object> args) {
        Flowable<OrderAgainDeliveryVO> observable = Flowable.create(new FlowableOnSubscribe<OrderAgainDeliveryVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OrderAgainDeliveryVO> cancellableResult) throws Exception {
                // An exception thrown here, such as a null Retrofit, escapes subscribe and
                // Flowable.create delivers it as onError.
                Retrofit retrofit = getRetrofitForUrl(HostConfig.baseUrl);
                OrderLogisticsApi api = retrofit.create(OrderLogisticsApi.class);
                RequestBody requestBody = buildRequestBody("XYECommerce.order.retryExpressOrder", args);
                Flowable<ApiResultBean<OrderAgainDeliveryVO>> resultFlowable = api.queryOrderAgainDelivery(requestBody);
                resultFlowable.subscribe(new FlowableSubscriber<ApiResultBean<OrderAgainDeliveryVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        // Asks for every item at once; with BUFFER, the outer emitter queues them
                        // if its own subscriber requests fewer.
                        d.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<OrderAgainDeliveryVO> orderAgainDeliveryVOApiResultBean) {
                        // Compared as "0".equals, so a null errCode is treated as a failure.
                        if ("0".equals(orderAgainDeliveryVOApiResultBean.getErrCode())) {
                            // RxJava 2 turns a null onNext into a NullPointerException error, so a
                            // success without data ends in onError.
                            cancellableResult.onNext(orderAgainDeliveryVOApiResultBean.getData());
                        } else {
                            cancellableResult.onError(new ApiResultException(orderAgainDeliveryVOApiResultBean.getErrMsg(),
                                    orderAgainDeliveryVOApiResultBean.getGlobalTicket(),
                                    orderAgainDeliveryVOApiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancellableResult.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // After an error has already been signalled, the emitter ignores this
                        // completion.
                        cancellableResult.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);

        return observable;
    }

}
