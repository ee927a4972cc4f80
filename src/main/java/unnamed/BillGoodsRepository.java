/*
 * Wraps the billing goods-search API call in a Flowable that emits only the data of successful
 * responses. On subscription it creates a Retrofit service for HostConfig.apiHost and sends the
 * parameters under the API name "ECApp.billing.searchGoodsForApp". Each value, error and
 * completion from the inner stream is then relayed to the outer emitter. A response whose error
 * code is not "0" becomes an ApiResultException instead of a value.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.FlowableSubscriber;
import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import org.reactivestreams.Subscription;

public class BillGoodsRepository extends SelectGoodsModel{

    @Override
    public Flowable<BaseListVO<BillGoodsVO>> searchGoods(Map<String, Object> params) {
        return Flowable.create(
                new FlowableOnSubscribe<BaseListVO<BillGoodsVO>>() {
                    @Override
                    public void subscribe(@NonNull final FlowableEmitter<BaseListVO<BillGoodsVO>> emitter) throws Exception {
                        // Nothing is sent until a downstream subscribes, and every subscription
                        // builds its own service and sends its own request.
                        createRetrofit(HostConfig.apiHost).create(BillingApiService.class)
                                .searchGoodsForApp(buildApiRequestBody("ECApp.billing.searchGoodsForApp", params))
                                .subscribe(new FlowableSubscriber<ApiResultBean<BaseListVO<BillGoodsVO>>>() {
                                    @Override
                                    public void onSubscribe(@NonNull Subscription s) {
                                        // Requests every item at once. Backpressure is left to the
                                        // outer Flowable, which buffers under
                                        // BackpressureStrategy.BUFFER.
                                        s.request(Long.MAX_VALUE);
                                    }

                                    @Override
                                    public void onNext(ApiResultBean<BaseListVO<BillGoodsVO>> result) {
                                        // Putting the literal first means a null error code counts
                                        // as a failure instead of throwing. Example: errCode "0"
                                        // emits getData(), while errCode "1001" emits an error
                                        // that carries the message, the global ticket and "1001".
                                        if ("0".equals(result.getErrCode())) {
                                            emitter.onNext(result.getData());
                                        } else {
                                            emitter.onError(new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode()));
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
