/*
 * Sends three in-place order actions to the server and reports each outcome to an
 * OnRightsFlagListener. Stock-up and write-off share the same body from orderParams and differ
 * only in the service and listener method. The delivery action sends its own two-key map. Every
 * call goes through run, which subscribes on an IO thread and delivers on the main thread. On
 * failure, run passes the error message to onOperationFailed. Each action builds a fresh Retrofit
 * service against AppConstants.BASE_URL.
 */
package com.wellatra.smallstoretrade.common.presenter;

import com.wellatra.smallstoretrade.pick.vo.ChargeOffOrderInputVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppConstants;
import unnamed.CommonParamsAppender;
import unnamed.DeliveryApiService;
import unnamed.OnRightsFlagListener;
import unnamed.OrderLogisticsApi;

/**
 * The order buttons that act in place (OrderButtonHandler): stock-up done (addRightsFlag),
 * write-off (removeRightsFlag) and "delivered, no shipping needed" (loadOperationResult). Each
 * result, or the failure's message, goes to the page's OnRightsFlagListener.
 */
public class OrderButtonOperationPresenter extends CommonParamsAppender {
    /**
     * Read when a result arrives rather than when the call starts, so a listener set or cleared in
     * between decides who hears the outcome; with null, results and failures are dropped.
     */
    public OnRightsFlagListener listener;

    public void setOnRightsFlagListener(OnRightsFlagListener listener) {
        this.listener = listener;
    }

    /**
     * For orderNo 100 and selfPickupOrderId 7 the map is orderNo 100 plus orderList with one entry
     * holding orderNo 100 and id list [7]. A null pick-up id gives an empty id list, not a list
     * holding null.
     */
    private Map<String, Object> orderParams(Long orderNo, Long selfPickupOrderId) {
        ChargeOffOrderInputVO input = new ChargeOffOrderInputVO();
        input.setOrderNo(orderNo);
        List<Long> ids = new ArrayList<>();
        if (selfPickupOrderId != null) {
            ids.add(selfPickupOrderId);
        }
        input.setSelfPickupOrderIdList(ids);
        List<ChargeOffOrderInputVO> orders = new ArrayList<>();
        orders.add(input);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("orderList", orders);
        return params;
    }

    /**
     * Success goes to the caller's consumer and any error to onOperationFailed with
     * e.getMessage(), which is null for exceptions created without a message.
     */
    private <T> void run(Flowable<T> call, Consumer<T> onResult) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, e -> {
            if (listener != null) {
                listener.onOperationFailed(e.getMessage());
            }
        });
    }

    /** Stock-up done: the buyer can now pick the order up. */
    public void addRightsFlag(final Long orderNo, Long selfPickupOrderId) {
        OrderLogisticsApi api = createRetrofit(AppConstants.BASE_URL).create(OrderLogisticsApi.class);
        // orderNo is captured so the listener learns which order the result belongs to.
        run(unwrap(api.batchStockUp(createRequestBody(orderParams(orderNo, selfPickupOrderId)))), r -> {
            if (listener != null) {
                listener.onStockUpComplete(r, orderNo);
            }
        });
    }

    /** Write-off: the order is handed over and done. */
    public void removeRightsFlag(final Long orderNo, Long selfPickupOrderId) {
        DeliveryApiService api = createRetrofit(AppConstants.BASE_URL).create(DeliveryApiService.class);
        // Same request body as stock-up, sent to the delivery service instead.
        run(unwrap(api.removeRightsFlag(createRequestBody(orderParams(orderNo, selfPickupOrderId)))), r -> {
            if (listener != null) {
                listener.onVerifySuccess(r, orderNo);
            }
        });
    }

    /** The goods need no shipping: the order is marked delivered. */
    public void loadOperationResult(final Long orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // deliveryType is sent as the fixed value 0, and no self-pickup ids go with this request.
        params.put("deliveryType", 0);
        OrderLogisticsApi api = createRetrofit(AppConstants.BASE_URL).create(OrderLogisticsApi.class);
        run(unwrap(api.deliveryOrder(createRequestBody(params))), r -> {
            if (listener != null) {
                listener.onDeliverComplete(r, orderNo);
            }
        });
    }
}
