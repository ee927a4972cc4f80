/*
 * Wraps the authorized-store query for whole-order offers as a Flowable. Each subscription builds
 * a TradeApiService for the ecapp host and sends the params in a request body named
 * "ECApp.billing.authorizedStoreManager". It then forwards the inner stream's events to the outer
 * emitter, unwrapping successful results and turning failed ones into errors.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

import io.reactivex.BackpressureStrategy;

import java.util.Map;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

/**
 * 门店授权数据来源
 */

public class AuthorizedStoreDataSource extends WholeOrderOffersModel {

    @Override
    public Flowable<WholeOrderOffersDataVO> queryAuthorizedStore(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<WholeOrderOffersDataVO>() {
            @Override
            public void subscribe(final @NonNull FlowableEmitter<WholeOrderOffersDataVO> emitter) throws Exception {
                TradeApiService apiService = createRetrofit(ApiHosts.API_ecapp).create(TradeApiService.class);
                apiService.queryAuthorizedStoreManager(createRequestBody("ECApp.billing.authorizedStoreManager", params)).subscribe(new FlowableSubscriber<ApiResultBean<WholeOrderOffersDataVO>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests up to Integer.MAX_VALUE items at once, so the inner stream is
                        // not held back; the outer Flowable buffers whatever its subscriber has
                        // not yet requested.
                        s.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<WholeOrderOffersDataVO> wholeOrderOffersDataVOApiResultBean) {
                        // Only errCode "0" counts as success, so a null or any other code takes
                        // the error branch.
                        if ("0".equals(wholeOrderOffersDataVOApiResultBean.getErrCode())) {
                            emitter.onNext(wholeOrderOffersDataVOApiResultBean.getData());
                        } else {
                            // The ApiResultException carries the server message, global ticket and
                            // code; once the emitter has errored, it ignores a later onComplete
                            // from the inner stream.
                            emitter.onError(new ApiResultException(wholeOrderOffersDataVOApiResultBean.getErrMsg(), wholeOrderOffersDataVOApiResultBean.getGlobalTicket(), wholeOrderOffersDataVOApiResultBean.getErrCode()));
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
