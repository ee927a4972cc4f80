/*
 * Sends an order amount update to the server as a Flowable. Each subscription builds a parameter
 * map from session values, the order number and the new amounts. It posts the map through
 * OrderLogisticsApi.updateOrderAmount and unwraps the server envelope. A response whose error code
 * is "0" emits its AddRightsFlagResponseVo data, and any other code becomes an ApiResultException.
 * Transport errors and completion pass straight through.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.UpdateAmountUnitVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;

public class UpdateAmountModel extends BaseRightsModel {

    @Override
    public Flowable<AddRightsFlagResponseVo> updateAmount(final List<UpdateAmountUnitVO> itemList,
            final BigDecimal updatedDeliveryAmount, final String orderNo, final BigDecimal deliveryDiscountAmount,
            final BigDecimal invoiceTexAmount, final boolean isActiveUpdateInvoiceTexAmount,
            final BigDecimal invoiceTexDiscountAmount) {
        return Flowable.create(new FlowableOnSubscribe<AddRightsFlagResponseVo>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<AddRightsFlagResponseVo> e) throws Exception {

                // Values go in as raw objects, the BigDecimal amounts and the item list included,
                // and buildRequestBody turns the whole map into the request body.
                Map<String, Object> params = new HashMap<>();
                params.put("pid", UserSession.getInstance().getPid());
                params.put("wid", UserSession.getInstance().getWid());
                params.put("storeId", ServerTimeManager.getInstance().getServerTime());
                params.put("orderNo", orderNo);
                params.put("updatedDeliveryAmount", updatedDeliveryAmount);
                // Invoice tax amounts are sent only when the invoice update is active; otherwise
                // both keys are absent rather than null.
                if (isActiveUpdateInvoiceTexAmount) {
                    params.put("updatedInvoiceTexAmount", invoiceTexAmount);
                    params.put("invoiceTexDiscountAmount", invoiceTexDiscountAmount);
                }
                // The delivery discount and the item list are always included, even when null.
                params.put("deliveryDiscountAmount", deliveryDiscountAmount);
                params.put("updatedItemList", itemList);
                Retrofit retrofit = getRetrofitForUrl(AppConstants.appId);
                OrderLogisticsApi orderLogisticsApi = retrofit.create(
                        OrderLogisticsApi.class);
                RequestBody requestBody = buildRequestBody(params);
                Flowable<ApiResultBean<AddRightsFlagResponseVo>> responseBodySingle = orderLogisticsApi.updateOrderAmount
                        (requestBody);

                responseBodySingle.subscribe(new FlowableSubscriber<ApiResultBean<AddRightsFlagResponseVo>>() {
                    @Override
                    public void onNext(@android.support.annotation.NonNull
                            ApiResultBean<AddRightsFlagResponseVo> t) {
                        // Success is the string "0". A null or different code fails with the
                        // server's message, global ticket and code.
                        if ("0".equals(t.getErrCode())) {
                            e.onNext(t.getData());
                            return;
                        }
                        e.onError(new ApiResultException(t.getErrMsg(), t.getGlobalTicket(), t.getErrCode()));
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable e1) {
                        e.onError(e1);
                    }

                    @Override
                    public void onComplete() {
                        e.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        // Requests Integer.MAX_VALUE items up front. The outer Flowable's BUFFER
                        // strategy holds emissions until the downstream requests them.
                        d.request(Integer.MAX_VALUE);
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }

}
