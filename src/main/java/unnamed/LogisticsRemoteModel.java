/*
 * Queries express logistics progress as a Flowable<LogisticsProgressDataVO>. Each subscription
 * builds a Retrofit for the trade host and sends the params under the method name
 * "XYECommerce.order.queryExpressInfo". It then unwraps the ApiResultBean: code "0" emits the
 * data, and any other code becomes an ApiResultException carrying the message, global ticket and
 * code. Transport errors and completion pass straight through.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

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

public class LogisticsRemoteModel extends LogisticsProgressApi {
    @Override
    public Flowable<LogisticsProgressDataVO> queryLogisticsProgress(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<LogisticsProgressDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<LogisticsProgressDataVO> emitter) throws Exception {
                // Retrofit and the API proxy are rebuilt on every subscription, so resubscribing
                // sends the request again.
                Retrofit retrofit = createRetrofit(ApiHosts.tradeHost);
                OrderLogisticsApi api = retrofit.create(OrderLogisticsApi.class);
                RequestBody body = buildRequestBody("XYECommerce.order.queryExpressInfo", params);
                api.queryLogisticsProgress(body).subscribe(new FlowableSubscriber<ApiResultBean<LogisticsProgressDataVO>>() {
                    @Override
                    public void onNext(ApiResultBean<LogisticsProgressDataVO> resultBean) {
                        // Written as "0".equals, so a null error code takes the error branch
                        // rather than throwing.
                        if ("0".equals(resultBean.getErrCode())) {
                            emitter.onNext(resultBean.getData());
                        } else {
                            // Once the emitter has errored, it ignores a later onComplete from the
                            // call.
                            emitter.onError(new ApiResultException(resultBean.getErrMsg(), resultBean.getGlobalTicket(), resultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription s) {
                        // Long.MAX_VALUE asks for an unbounded stream; the outer BUFFER strategy
                        // holds the items until its own subscriber requests them.
                        s.request(Long.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
