/*
 * Exposes the ECApp.billing.queryClassifyInfoList request as a Flowable of goods tabs. Each
 * subscription sends a fresh request through the Retrofit GoodsTabApi and checks the envelope. It
 * emits the data only when errCode is "0" and turns any other code into an ApiResultException that
 * carries the message, ticket and code. Errors and completion from the inner call are passed
 * straight to the outer emitter.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class GoodsTabDataSource extends SelectGoodsTabModel {
    @Override
    public Flowable<List<SelectGoodsTabVO>> queryGoodsTabs(final Map<String, Object> params) {
        // BUFFER keeps emitted lists until the downstream subscriber requests them.
        return Flowable.create(new FlowableOnSubscribe<List<SelectGoodsTabVO>>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<List<SelectGoodsTabVO>> emitter) throws Exception {
                getRetrofit(HostConfig.apiHost).create(GoodsTabApi.class)
                        .queryClassifyInfo(buildRequestBody("ECApp.billing.queryClassifyInfoList", params))
                        .subscribe(new FlowableSubscriber<ApiResultBean<List<SelectGoodsTabVO>>>() {
                            @Override
                            public void onSubscribe(@NonNull Subscription s) {
                                // Requesting Integer.MAX_VALUE lets the inner call deliver without
                                // waiting for demand, while backpressure is left to the outer
                                // buffer.
                                s.request(Integer.MAX_VALUE);
                            }

                            @Override
                            public void onNext(ApiResultBean<List<SelectGoodsTabVO>> t) {
                                // The code is compared as the string "0", so a null code also
                                // counts as an error.
                                if ("0".equals(t.getErrCode())) {
                                    emitter.onNext(t.getData());
                                } else {
                                    emitter.onError(new ApiResultException(t.getErrMsg(), t.getGlobalTicket(), t.getErrCode()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport or parse failures reach the subscriber unchanged,
                                // without an ApiResultException wrapper.
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                                // Completion is forwarded only after the inner call completes, so
                                // the subscriber finishes after at most the data from that call.
                                emitter.onComplete();
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
