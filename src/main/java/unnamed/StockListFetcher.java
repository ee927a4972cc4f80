/*
 * Queries paged stock for single products by posting querySingleProductListWithPage through
 * Retrofit and relaying the reply into a new Flowable that buffers unrequested items. A successful
 * reply passes its ListPage of GoodsStockVO on. A failed reply ends the stream with an
 * ApiResultException built from its message and error fields. Transport errors and completion pass
 * through unchanged.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class StockListFetcher extends GoodsStockModel {
    @Override
    public Flowable<ListPage<GoodsStockVO>> queryStock(final Map<String, Object> map) {
        return Flowable.create(new FlowableOnSubscribe<ListPage<GoodsStockVO>>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<ListPage<GoodsStockVO>> emitter) throws Exception {
                createRetrofit(ApiHosts.baseUrl).create(GoodsStockApi.class).querySingleProductList(createRequestBody("XYECommerce.stock.querySingleProductListWithPage", map)).subscribe(new FlowableSubscriber<ApiResultBean<ListPage<GoodsStockVO>>>() {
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
                        // Integer.MAX_VALUE is a finite demand, unlike the unbounded
                        // Long.MAX_VALUE, though far above one reply.
                        subscription.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<ListPage<GoodsStockVO>> apiResultBean) {
                        // Success comes from the reply's isSuccess rather than from comparing the
                        // error code.
                        if (apiResultBean.isSuccess()) {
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
