/*
 * Holds one order's state in static fields that every instance shares: the request draft being
 * built, an optional backup copy, the last confirm order the server returned, and the chosen
 * customer and guide. The draft and confirm-order getters create their objects lazily, so they
 * never return null, and clear drops everything. Instances only carry an Activity for the request.
 * requestOrder turns the draft into a map, sends it on the io scheduler and handles the answer on
 * the main thread. It replaces the confirm order only when no code was refused.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.request.CSUpdateOrderRequestVO;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 买单（消费）的确认单：正在组装的请求（金额、客户、优惠、导购）和服务端最近一次返回的确认单
 * （ECApp.consume.updateOrInitConsumeConfirmOrder）。updateOrder/forActivity 得到一个刷新器，设回调即发请求。
 */
public class ConsumeOrderManager {
    /**
     * Created lazily by getOrderDraft. Every setter below writes into this object, so all callers
     * share one draft until clear.
     */
    public static CSUpdateOrderRequestVO draft;
    /**
     * A deep copy taken by backupOrder. It is kept until restoreOrder swaps it in or clear drops
     * it.
     */
    public static CSUpdateOrderRequestVO backup;
    /**
     * Replaced only by a successful requestOrder. It stays unchanged when the answer refuses a
     * code or the call fails.
     */
    public static CSUpdateOrderDataVO confirmOrder;
    public static VipDetailsVO customer;
    public static boolean vipSelected;
    public static SelectGuiderVO selectedGuider;
    /** Whether the confirm order held answers the request as it is now. */
    public static boolean synced;

    public final Activity activity;

    public interface UpdateCallback {
        void onSuccess(CSUpdateOrderDataVO result);

        void onFailure(CharSequence message);
    }

    public interface OrderListener {
        void onOrderLoaded(CSUpdateOrderDataVO result);

        void onOrderFailed(CharSequence reason);
    }

    public ConsumeOrderManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized so that concurrent first calls share one draft instead of each creating its
     * own.
     */
    public static synchronized CSUpdateOrderRequestVO getOrderDraft() {
        if (draft == null) {
            draft = new CSUpdateOrderRequestVO();
        }
        return draft;
    }

    public static CSUpdateOrderRequestVO getInstance() {
        return getOrderDraft();
    }

    public static CSUpdateOrderRequestVO getOrderData() {
        return getOrderDraft();
    }

    /** The confirm order last answered; an empty one before the first answer. */
    public static synchronized CSUpdateOrderDataVO getConfirmOrder() {
        if (confirmOrder == null) {
            confirmOrder = new CSUpdateOrderDataVO();
        }
        return confirmOrder;
    }

    public static CSUpdateOrderDataVO getCachedOrder() {
        return getConfirmOrder();
    }

    public static String getTradeTrackId() {
        // Reads the field directly, so unlike getConfirmOrder it gives null before any answer
        // instead of creating an empty order.
        return confirmOrder == null ? null : confirmOrder.tradeTrackId;
    }

    /**
     * Each call returns a fresh instance, but all instances act on the same static state; only the
     * activity differs.
     */
    public static ConsumeOrderManager updateOrder(Activity activity) {
        return new ConsumeOrderManager(activity);
    }

    public static ConsumeOrderManager forActivity(Activity activity) {
        return new ConsumeOrderManager(activity);
    }

    public static void markSynced() {
        synced = true;
    }

    public static void markFailed() {
        synced = false;
    }

    /** The coupons and codes of the request are dropped. */
    public static void resetDiscounts() {
        getOrderDraft().getDiscountInfo().removeAllCouponsAndCodes();
    }

    public static void clearPendingCoupon() {
        resetDiscounts();
    }

    public static void backupOrder() {
        Gson gson = new Gson();
        // The JSON round trip makes a deep copy, so later edits to the draft don't reach the
        // backup.
        backup = gson.fromJson(gson.toJson(getOrderDraft()), CSUpdateOrderRequestVO.class);
    }

    /** The request comes back as it was at the last backup. */
    public static void restoreOrder() {
        if (backup != null) {
            // The backup object itself becomes the draft. Nulling it stops a second restore from
            // bringing back an object that is now being edited. With no backup, the draft stays as
            // it is.
            draft = backup;
            backup = null;
        }
    }

    public static void saveInvoiceInfo(Object invoiceInfo) {
        getOrderDraft().getConsumeBizInfo().invoiceInfo = invoiceInfo;
    }

    public static void saveDeliveryInfo(Object deliveryInfo) {
        getOrderDraft().getConsumeBizInfo().deliveryInfo = deliveryInfo;
    }

    public static VipDetailsVO getCustomer() {
        return customer;
    }

    public static void setCustomer(VipDetailsVO vipDetails) {
        customer = vipDetails;
        // A null customer, or one whose wid is 0, clears ecBizWid, so 0 never reaches the request.
        // For example, wid 0 gives null and wid 42 gives 42, while the customer field still keeps
        // the object.
        getOrderDraft().ecBizWid = vipDetails == null || vipDetails.getWid() == 0L ? null : vipDetails.getWid();
    }

    public static void setCustomerWid(Long wid) {
        getOrderDraft().ecBizWid = wid;
    }

    public static void setVipSelected(boolean selected) {
        vipSelected = selected;
    }

    /** A guide is already taken for this order. */
    public static boolean isVipBound() {
        return getOrderDraft().getConsumeBizInfo().guideWid != null;
    }

    public static void setGuideWid(Long guideWid) {
        getOrderDraft().getConsumeBizInfo().setGuideWidId(guideWid);
        // The select-guide flag follows the id: passing null clears the id and also turns the flag
        // off.
        getOrderDraft().getConsumeBizInfo().setSelectGuide(guideWid != null);
    }

    public static void setSelectedGuider(SelectGuiderVO guider) {
        selectedGuider = guider;
    }

    /** The order is finished or given up: request, answer and customer are forgotten. */
    public static synchronized void clear() {
        // Dropping draft and confirmOrder makes the next getter calls start from fresh empty
        // objects.
        draft = null;
        backup = null;
        confirmOrder = null;
        customer = null;
        vipSelected = false;
        selectedGuider = null;
        synced = false;
    }

    public static void reset() {
        clear();
    }

    /**
     * Adapts UpdateCallback to OrderListener. Calling it sends the request at once, so call it
     * only once the draft is ready.
     */
    public void setCallback(final UpdateCallback callback) {
        requestOrder(new OrderListener() {
            @Override
            public void onOrderLoaded(CSUpdateOrderDataVO result) {
                callback.onSuccess(result);
            }

            @Override
            public void onOrderFailed(CharSequence reason) {
                callback.onFailure(reason);
            }
        });
    }

    /**
     * Sends the request as it is now; the answer becomes the confirm order before the listener hears of it.
     * An answer that refuses a coupon or code fails with the reason.
     */
    public void requestOrder(final OrderListener listener) {
        // LONG_OR_DOUBLE keeps whole numbers as Long in the map. Gson's default turns every number
        // into Double, so an id of 42 would be sent as 42.0.
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        // The draft is captured here, so edits made while the call is in flight don't change what
        // is sent.
        Map<String, Object> params = gson.fromJson(gson.toJson(getOrderDraft()),
                new TypeToken<Map<String, Object>>() {
                }.getType());
        // An activity that isn't an MvpView gets a minimal one that only supplies the context, so
        // MvpSubscriber and showToast still have a view to use.
        final MvpView view = activity instanceof MvpView ? (MvpView) activity : new MvpView() {
            @Override
            public Context getContext() {
                return activity;
            }
        };
        new UpdateConsumeOrderApi().updateConsumeOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<CSUpdateOrderDataVO>(view, true) {
                    @Override
                    public void onSuccess(CSUpdateOrderDataVO result) {
                        // A missing level anywhere gives null, which counts as no refusal.
                        DiscountActivityValidResultVO valid = result.paymentInfo == null || result.paymentInfo.discountCombinationInfo == null
                                ? null : result.paymentInfo.discountCombinationInfo.discountActivityValidResult;
                        // Integer.valueOf(3).equals avoids unboxing a null validBizType. Only type
                        // 3 stops here; other refused types still replace the confirm order.
                        if (valid != null && !valid.validSuccess && Integer.valueOf(3).equals(valid.validBizType)) {
                            // A code refused (type 3, with why): the order stays as last confirmed.
                            view.showToast(valid.validBizInfo);
                            listener.onOrderFailed(valid.validBizInfo);
                            return;
                        }
                        confirmOrder = result;
                        listener.onOrderLoaded(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showToast(e.getMessage());
                        listener.onOrderFailed(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
