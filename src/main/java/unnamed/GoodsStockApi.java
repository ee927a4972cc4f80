/*
 * Retrofit endpoints for stock queries. Both methods post to the same
 * kaleidoProcess/getResultByKaleido path, so only the request body tells the single-product list
 * query and the stock detail query apart, and each declares its own response shape.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockDetailDataVO;
import com.wellatra.smallstoregoods.stock.vo.GoodsStockVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 库存查询（kaleido 网关）。
 */
public interface GoodsStockApi {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ListPage<GoodsStockVO>>> querySingleProductList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GoodsStockDetailDataVO>> queryStockDetail(@Body RequestBody body);
}
