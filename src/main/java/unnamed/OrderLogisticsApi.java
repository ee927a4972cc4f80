/*
 * A Retrofit interface of POST endpoints for orders, delivery and logistics, each taking a
 * prepared request body. Most endpoints decode into ApiResultBean of a specific VO, while two
 * return the raw ResponseBody for the caller to parse. Three methods share the kaleido process
 * path and differ only in the body sent and the type decoded. Paths have no leading slash, so
 * Retrofit resolves them against the base URL.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.CancelReasonDataVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.OrderDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单、发货与物流接口；带 appApiName 的请求走网关，不带的按路径。
 */
public interface OrderLogisticsApi {
    @POST("ec/order/queryOrderList")
    Flowable<ApiResultBean<OrderDataVO>> queryOrderList(@Body RequestBody body);

    /**
     * The raw ResponseBody is not decoded here, so the caller must read and parse it, and close
     * it.
     */
    @POST("ec/order/queryOrderDetail")
    Flowable<ResponseBody> queryOrderDetail(@Body RequestBody body);

    /**
     * Also returns the raw body, parsed by the caller.
     */
    @POST("ec/order/filterOrders")
    Flowable<ResponseBody> filterOrders(@Body RequestBody body);

    @POST("ec/order/cancelOrder")
    Flowable<ApiResultBean<OperationResultDataVO>> cancelOrder(@Body RequestBody body);

    @POST("ec/order/findCancelReasonList")
    Flowable<ApiResultBean<CancelReasonDataVO>> findCancelReasonList(@Body RequestBody body);

    /**
     * This call and the next three all decode AddRightsFlagResponseVo, so one result type covers
     * flag, receiver, amount and stock-up updates.
     */
    @POST("ec/order/updateOrderFlag")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> updateOrderFlag(@Body RequestBody body);

    @POST("ec/order/updateReceiverInfo")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> updateReceiverInfo(@Body RequestBody body);

    @POST("ec/order/updateOrderAmount")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> updateOrderAmount(@Body RequestBody body);

    @POST("ec/order/batchStockUp")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> batchStockUp(@Body RequestBody body);

    @POST("ec/order/deliveryOrder")
    Flowable<ApiResultBean<OperationResultDataVO>> deliveryOrder(@Body RequestBody body);

    @POST("ec/order/queryDeliveryDetail")
    Flowable<ApiResultBean<PackageDeliveryInfoDataVO>> queryDeliveryDetail(@Body RequestBody body);

    @POST("ec/order/updateDeliveryOrderDetails")
    Flowable<ApiResultBean<OperationResultDataVO>> updateDeliveryOrderDetails(@Body RequestBody body);

    /**
     * This path is shared with queryOrderDeliveryBaseInfo and queryLogisticsInfo, so the body must
     * say which process to run, or the response will not match the declared VO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OrderAgainDeliveryVO>> queryOrderAgainDelivery(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OrderDeliveryBaseInfoVO>> queryOrderDeliveryBaseInfo(@Body RequestBody body);

    @POST("ec/order/queryExpressCompanies")
    Flowable<ApiResultBean<ExpressCompanyDataVO>> queryExpressCompanies(@Body RequestBody body);

    /**
     * This and queryLogisticsProgress both yield LogisticsProgressDataVO, one through the kaleido
     * path and one through its own path.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<LogisticsProgressDataVO>> queryLogisticsInfo(@Body RequestBody body);

    @POST("ec/order/queryLogisticsProgress")
    Flowable<ApiResultBean<LogisticsProgressDataVO>> queryLogisticsProgress(@Body RequestBody body);

    @POST("ec/order/queryCityExpressProgress")
    Flowable<ApiResultBean<CityLimitTimeExpressProgressDataVO>> queryCityLimitTimeExpressProgress(@Body RequestBody body);
}
