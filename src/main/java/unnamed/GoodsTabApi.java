/*
 * Retrofit endpoint for the billing goods tab list. It posts to the shared
 * kaleidoProcess/getResultByKaleido path, so the request body selects this query.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.billing.vo.SelectGoodsTabVO;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收银商品分类接口
 */
public interface GoodsTabApi {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<List<SelectGoodsTabVO>>> queryClassifyInfo(@Body RequestBody body);
}
