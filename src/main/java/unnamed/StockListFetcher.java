package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.util.Map;

/**
 * Fetches one page of goods stock for the request map and emits the page or an ApiResultException.
 */
public class StockListFetcher extends GoodsStockModel {
    @Override
    public cv1<ListPage<GoodsStockVO>> queryStock(final Map<String, Object> map) {
        // BUFFER keeps emitted values until downstream asks for them.
        return cv1.a(new fv1<ListPage<GoodsStockVO>>() {
            @Override
            public void a(@NonNull final ev1<ListPage<GoodsStockVO>> emitter) throws Exception {
                createRetrofit(ApiHosts.baseUrl).create(GoodsStockApi.class).querySingleProductList(createRequestBody("XYECommerce.stock.querySingleProductListWithPage", map)).a(new gv1<ApiResultBean<ListPage<GoodsStockVO>>>() {
                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        emitter.onError(th);
                    }

                    @Override
                    public void onSubscribe(@NonNull xg2 subscription) {
                        // Demand is Integer.MAX_VALUE (2147483647), not Long.MAX_VALUE. That is
                        // still far more than one response needs.
                        subscription.request(2147483647L);
                    }

                    @Override
                    public void onNext(ApiResultBean<ListPage<GoodsStockVO>> apiResultBean) {
                        // Success is decided by isSuccess(). On failure the message, global ticket
                        // and code go into the exception, and no data is emitted.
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
