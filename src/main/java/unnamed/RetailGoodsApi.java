/*
 * Retrofit declarations for the retail goods detail, all posting to the one kaleido gateway path.
 * The gateway picks the operation from the api name carried in the body, so each method here only
 * fixes which answer type Gson parses the reply into.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;
import com.wellatra.smallstoregoods.retailgoods.vo.RetailGoodsDetailBaseInfoVO;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The retail goods detail's requests (kaleido gateway): its base info, sales properties and their
 * prices, and the marketing activities the goods takes part in.
 */
public interface RetailGoodsApi {
    /**
     * Same path as the three below; only the declared return type differs.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RetailGoodsDetailBaseInfoVO>> queryBaseInfo(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ListPage<SalesPropertyVO>>> querySalesProperties(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OperationResultDataVO>> updateSkuGoodsPrice(@Body RequestBody body);

    /**
     * Parsed into the smallstorepublic ApiResultBean, not the base one the other three use.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<com.wellatra.smallstorepublic.common.ApiResultBean<MarketingActivityDataVO>> queryActivityList(@Body RequestBody body);
}
