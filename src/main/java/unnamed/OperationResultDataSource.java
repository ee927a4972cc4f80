/*
 * Calls OrderLogisticsApi.cancelOrder with the caller's map and turns the wrapped response into a
 * Flowable of OperationResultDataVO. The static helpers let the inner class reach the inherited
 * getRetrofitForUrl and buildRequestBody, and the error code decides whether data or an
 * ApiResultException goes downstream.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class OperationResultDataSource extends OperationResultRequest {
    public static Retrofit createRetrofit(OperationResultDataSource source, String appId) {
        return source.getRetrofitForUrl(appId);
    }

    public static RequestBody createRequestBody(OperationResultDataSource source, Map map) {
        return source.buildRequestBody(map);
    }

    @Override
    public Flowable<OperationResultDataVO> requestOperationResult(final Map<String, Object> params) {
        // Each subscription sends its own request, and BUFFER queues items while downstream demand
        // lags.
        return Flowable.create(new FlowableOnSubscribe<OperationResultDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<OperationResultDataVO> emitter) throws Exception {
                Retrofit retrofitNew = OperationResultDataSource.createRetrofit(OperationResultDataSource.this, AppConstants.appId);
                OrderLogisticsApi orderLogisticsApi = retrofitNew.create(OrderLogisticsApi.class);
                // The body is built from the caller's map as given; nothing is added to it here.
                RequestBody removeParamsBody = OperationResultDataSource.createRequestBody(OperationResultDataSource.this, params);
                orderLogisticsApi.cancelOrder(removeParamsBody).subscribe(new FlowableSubscriber<ApiResultBean<OperationResultDataVO>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Long.MAX_VALUE means unbounded demand in Reactive Streams, so the
                        // response is never held back.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<OperationResultDataVO> result) {
                        // An error code of "0" passes the data on. Any other code, null included,
                        // becomes an ApiResultException with the message, global ticket and code,
                        // after which the emitter ignores upstream completion.
                        if (!"0".equals(result.getErrCode())) {
                            emitter.onError(new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode()));
                        } else {
                            emitter.onNext(result.getData());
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
