/*
 * Retrofit interface in which every method posts a caller-built RequestBody to the same relative
 * path, kaleidoProcess/getResultByKaleido, which is resolved against the Retrofit instance's base
 * URL. Because the path never changes, only the body can tell operations apart. A method's name
 * and return type therefore decide nothing but how the JSON answer is parsed into
 * ApiResultBean<T>. Returning io.reactivex Flowable needs an RxJava 2 call adapter, and each
 * subscription sends one request. A body built for one operation but sent through another method
 * would be parsed into that method's type.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;
import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;
import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.CartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.clearOfflineCartGoodsNum.ClearCartDataVO;
import com.wellatra.smallstoretrade.billing.vo.cart.getOfflineCartActivityInfo.GetCartActivityInfoDataVO;
import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;
import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.pick.vo.OrderListVO;
import com.wellatra.smallstoretrade.pick.vo.QueryPickupList;
import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import com.wellatra.smallstoretrade.rights.vo.DisagreeDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收银与订单网关接口（appApiName 在请求体里）。
 */
public interface TradeApiService {
    /**
     * The answer is parsed as WholeOrderOffersDataVO from the whole-order discount package. If
     * that type changes, every subscriber of this call must change with it.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<WholeOrderOffersDataVO>> queryAuthorizedStoreManager(@Body RequestBody body);

    /**
     * queryOfflineCart, addOfflineCartGoods and updateOfflineCartGoods all parse into CartDataVO,
     * so their answers share one shape.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CartDataVO>> queryOfflineCart(@Body RequestBody body);

    /**
     * Clearing goods counts answers with ClearCartDataVO, a different type from the CartDataVO of
     * the other cart calls.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ClearCartDataVO>> clearOfflineCartGoodsNum(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GetCartActivityInfoDataVO>> getOfflineCartActivityInfo(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CartDataVO>> addOfflineCartGoods(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CartDataVO>> updateOfflineCartGoods(@Body RequestBody body);

    /**
     * Goods search answers come in the shared BaseListVO list wrapper with BillGoodsVO elements.
     * queryCustomOptionInfoToC uses the same wrapper with CustomFieldsVO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BaseListVO<BillGoodsVO>>> searchGoodsForApp(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BaseListVO<CustomFieldsVO>>> queryCustomOptionInfoToC(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<HotSearchDataVO>> queryHotSearch(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<EditAdrressResultVO>> editReceiverAddress(@Body RequestBody body);

    /**
     * Deleting an address parses its answer as the nested BalanceVO.ReceiverAddressListBean, while
     * editing an address uses EditAdrressResultVO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BalanceVO.ReceiverAddressListBean>> deleteReceiverAddress(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ReceivablesModeDataVO>> queryPaymentMethodList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<UpdateOrderDataVO>> updateOrInitConfirmOrder(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CommitOrderResponsePaymentInfoVO>> commitOrderPayment(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<PayResultVO>> pay(@Body RequestBody body);

    /**
     * Cancelling a payment parses its answer as RefuseRightsResponseVo, a type from the rights
     * package.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<RefuseRightsResponseVo>> cancelPayOrder(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<SelfGetInfoVO>> querySelfPickupSite(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<SendSMSVO>> sendVerifyCode(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<LogisticsOrderCountVO>> queryLogisticsOrderCount(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<PackageDeliveryInfoDataVO>> queryPackageDeliveryInfo(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CityLimitTimeExpressCompanyDataVO>> queryCityExpressCompanies(@Body RequestBody body);

    /**
     * deliver and updateDeliveryInfo both parse into OperationResultDataVO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OperationResultDataVO>> deliver(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<DeliveryCompanyAmountVO>> queryDeliveryAmount(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OperationResultDataVO>> updateDeliveryInfo(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<CancelDeliveryVO>> cancelDelivery(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<LogisticsCompanyServiceTypeDataVO>> queryExpressServiceTypes(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<DeliveryAddressListDataVO>> queryDeliveryAddressList(@Body RequestBody body);

    /**
     * operateOrder, chargeOff and addRightsFlag all parse into AddRightsFlagResponseVo from the
     * rights package.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> operateOrder(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OrderDetailsVO>> queryOrderDetail(@Body RequestBody body);

    /**
     * The store list comes back as a paged ListPage of StoreVO, written with fully qualified
     * names. It is a different container from BaseListVO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<com.wellatra.base.vo.ListPage<com.wellatra.smallstoretrade.order.vo.StoreVO>>> queryStoreList(@Body RequestBody body);

    /**
     * Single products arrive as a bare java.util.List in the result, with no paging wrapper.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<java.util.List<com.wellatra.smallstoretrade.common.vo.SingleProductVO>>> querySingleProductList(@Body RequestBody body);

    /**
     * The three self-pickup queries each have their own answer type: OrderListVO, QueryPickupList
     * and VerDetailsVO.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OrderListVO>> querySelfPickupOrderList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<QueryPickupList>> queryPickupList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<VerDetailsVO>> queryPickUpOrder(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> chargeOff(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<DisagreeDetailsVO>> queryDisagreeDetails(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<AddRightsFlagResponseVo>> addRightsFlag(@Body RequestBody body);
}
