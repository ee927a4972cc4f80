/*
 * Fetches marketing activities for a parameter map by posting the queryActivityListByGoodsId
 * request through Retrofit and relaying the reply into a new Flowable. A reply with error code "0"
 * passes its data on. Any other code ends the stream with an ApiResultException built from the
 * reply's error fields. Transport errors and completion pass through unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class MarketingActivityFetcher extends RetailGoodsMarketingActivityModel {
    @Override
    public Flowable<MarketingActivityDataVO> getActivityList(final Map<String, Object> map) {
        // BUFFER queues items the downstream has not yet requested instead of dropping them.
        return Flowable.create(new FlowableOnSubscribe<MarketingActivityDataVO>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<MarketingActivityDataVO> emitter) throws Exception {
                // The request is sent only when the returned Flowable is subscribed, once per
                // subscription.
                createRetrofit(ApiHosts.baseUrl).create(RetailGoodsApi.class).queryActivityList(createRequestBody("XYECommerce.goods.queryActivityListByGoodsId", map)).subscribe(new FlowableSubscriber<ApiResultBean<MarketingActivityDataVO>>() {
                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        emitter.onError(th);
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription subscription) {
                        // Long.MAX_VALUE is RxJava's unbounded demand, so the inner call is never
                        // held back.
                        subscription.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<MarketingActivityDataVO> apiResultBean) {
                        // Comparing against the literal "0" means a null error code takes the
                        // error branch instead of throwing.
                        if ("0".equals(apiResultBean.getErrCode())) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
