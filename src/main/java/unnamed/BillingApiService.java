/*
 * Retrofit declarations for the checkout screen: each method posts a JSON RequestBody that the
 * caller builds and emits the server's ApiResultBean envelope through an RxJava 2 Flowable.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收银下单接口；带 appApiName 的请求走网关，不带的按路径。
 */
public interface BillingApiService {
    /**
     * commitOrder and searchGoodsForApp post to the same path, so only the request body tells the
     * two operations apart.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BillCommitVO>> commitOrder(@Body RequestBody body);

    @POST("ec/billing/queryAddress")
    Flowable<ApiResultBean<AddressVO>> queryAddress(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BaseListVO<BillGoodsVO>>> searchGoodsForApp(@Body RequestBody body);
}
