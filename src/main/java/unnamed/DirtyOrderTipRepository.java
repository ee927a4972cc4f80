/*
 * Wraps the order-range check call in a Flowable that yields the tip data. Nothing is sent until a
 * subscriber arrives. Each subscription then builds the service and request body, subscribes to
 * the API stream and relays its results, completion and errors. A reply with a nonzero error code
 * becomes an ApiResultException carrying the message, ticket and code.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.FlowableEmitter;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class DirtyOrderTipRepository extends DirtyOrderTipModel {

    @Override
    public Flowable<DirtyOrderDataTipInfoVO> fetchDirtyOrderTip(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<DirtyOrderDataTipInfoVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<DirtyOrderDataTipInfoVO> emitter) throws Exception {
                // The service is created inside subscribe, so each subscriber triggers its own
                // request against the base host.
                OrderApiService fetchService = DirtyOrderTipRepository.this.buildRetrofit(ApiHosts.baseUrl).create(OrderApiService.class);
                RequestBody requestBody = DirtyOrderTipRepository.this.buildRequestBody("XYECommerce.order.checkOrderRange", params);
                fetchService.checkOrderRange(requestBody).subscribe(new FlowableSubscriber<ApiResultBean<DirtyOrderDataTipInfoVO>>() {
                    @Override
                    public void onNext(ApiResultBean<DirtyOrderDataTipInfoVO> t) {
                        // errCode "0" means success; any other code is reported as an ApiResultException
                        if ("0".equals(t.getErrCode())) {
                            emitter.onNext(t.getData());
                        } else {
                            emitter.onError(new ApiResultException(t.getErrMsg(), t.getGlobalTicket(), t.getErrCode()));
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
                        // All replies are requested at once. Any buffering toward a slow consumer
                        // happens in the outer Flowable under the BUFFER strategy.
                        s.request(Long.MAX_VALUE);
                    }

                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
