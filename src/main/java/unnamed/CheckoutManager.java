/*
 * Holds the checkout state in static fields shared by every instance: the request being assembled
 * and the last confirm order answered, each made empty on first use. An instance only carries the
 * activity and callback for a refresh: start() turns the request into a map, sends it through a
 * new OrderUpdatePresenter, stores the answer, then tells the callback.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.wellatra.smallstoretrade.billing.presenter.OrderUpdatePresenter;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UpdateOrderRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.util.Map;

/**
 * 收银的结算状态：正在组装的确认单请求（客户、优惠、配送、导购）和服务端最近一次返回的确认单。
 * create(activity) 得到一个刷新器，按当前请求刷新确认单并回调页面。
 */
public class CheckoutManager {
    /**
     * Null before the first getRequest and after clear, so direct reads of this public field can
     * see null.
     */
    public static UpdateOrderRequestVO request;
    public static UpdateOrderDataVO orderData;
    /**
     * Kept by reset; only clear drops these two.
     */
    public static String defaultSelfMobile;
    public static String defaultSelfUserName;

    public final Activity activity;
    public OrderUpdateView callback;

    public CheckoutManager(Activity activity) {
        this.activity = activity;
    }

    public static synchronized UpdateOrderRequestVO getRequest() {
        if (request == null) {
            request = new UpdateOrderRequestVO();
        }
        return request;
    }

    /**
     * Each alias returns the same shared request, so a change made through one is seen through
     * all.
     */
    public static UpdateOrderRequestVO getInstance() {
        return getRequest();
    }

    public static UpdateOrderRequestVO get() {
        return getRequest();
    }

    public static UpdateOrderRequestVO getOrderRequest() {
        return getRequest();
    }

    public static UpdateOrderRequestVO getBizInfo() {
        return getRequest();
    }

    public static UpdateOrderRequestVO getTradeInfo() {
        return getRequest();
    }

    /** The confirm order last answered; an empty one before the first answer. */
    public static synchronized UpdateOrderDataVO getOrderData() {
        if (orderData == null) {
            orderData = new UpdateOrderDataVO();
        }
        return orderData;
    }

    public static UpdateOrderDataVO getConfirmOrder() {
        return getOrderData();
    }

    public static UpdateOrderDataVO getOrderInfo() {
        return getOrderData();
    }

    /**
     * Storing null makes the next getOrderData hand out a new empty confirm order.
     */
    public static synchronized void setOrderData(UpdateOrderDataVO data) {
        orderData = data;
    }

    /** Drops the confirm order and the discounts and delivery chosen; the customer stays. */
    public static synchronized void reset() {
        // A request with ecBizWid 88 and other fields set becomes a new request holding only
        // ecBizWid 88; with no request yet it stays null.
        Long ecBizWid = request == null ? null : request.ecBizWid;
        request = new UpdateOrderRequestVO();
        request.ecBizWid = ecBizWid;
        orderData = null;
    }

    /** Forgets the whole checkout, the customer included. */
    public static synchronized void clear() {
        request = null;
        orderData = null;
        defaultSelfMobile = null;
        defaultSelfUserName = null;
    }

    public static CheckoutManager create(Activity activity) {
        return new CheckoutManager(activity);
    }

    public void setCallback(OrderUpdateView callback) {
        this.callback = callback;
    }

    /**
     * Sends the current request (ECApp.billing.updateOrInitConfirmOrder); the answer becomes the
     * confirm order before the callback hears of it.
     */
    public void start() {
        OrderUpdatePresenter presenter = new OrderUpdatePresenter();
        presenter.setView(new OrderUpdateView() {
            @Override
            public void onOrderUpdated(UpdateOrderDataVO balance) {
                // Stored before the callback runs, so a callback reading getOrderData already sees
                // this answer; with no callback the answer is still stored.
                setOrderData(balance);
                if (callback != null) {
                    callback.onOrderUpdated(balance);
                }
            }

            @Override
            public void onOrderError(CharSequence error) {
                if (callback != null) {
                    callback.onOrderError(error);
                }
            }

            @Override
            public android.content.Context getContext() {
                return activity;
            }
        });
        // LONG_OR_DOUBLE keeps whole numbers as Long in the map; Gson's default would turn an id
        // of 12345 into 12345.0.
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        // The JSON round trip turns the request into a plain map; Gson leaves null fields out by
        // default, so unset fields are not sent.
        Map<String, Object> params = gson.fromJson(gson.toJson(getRequest()),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        // The request is read once, here; changes made afterwards wait for the next start.
        presenter.updateOrder(params);
    }
}
