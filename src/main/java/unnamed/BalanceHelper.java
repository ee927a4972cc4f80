/*
 * Pages share one set of static state: the helper bound last (current), the customer, the bottom
 * bar and several flags. with or of replaces current, so the static update, showLoading and
 * hideLoading act on the page that bound last. The setters write straight into CheckoutManager's
 * shared request, and of them only setFreightAmount also calls invalidate. Each start builds a new
 * CheckoutManager and gives it a listener. On success that listener clears pendingUpdate, sets
 * updated, refills the bar and then tells every callback that is set; on error it only passes the
 * message on.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UpdateOrderRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.IdCardInfoVo;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.math.BigDecimal;

/**
 * 结算页的帮手：客户、优惠码、配送与导购写进确认单请求（CheckoutManager），再刷新确认单并回调
 * 发起的页面。with/of 绑定页面，validate、setCallback、updateOrder 设回调并立即刷新。
 */
public class BalanceHelper {
    public interface Callback {
        void onSuccess(UpdateOrderDataVO order);

        void onFailure(CharSequence error);
    }

    public interface UpdateOrderCallback {
        void onSuccess(UpdateOrderDataVO order);

        void onFail(CharSequence msg);
    }

    public interface BalanceCallback {
        void onOrderUpdated(UpdateOrderDataVO balance);

        void onOrderError(CharSequence error);
    }

    /**
     * Replaced by each with or of and cleared by release; update, showLoading and hideLoading read
     * it and do nothing while it is null.
     */
    public static BalanceHelper current;
    /**
     * reset and clearOrder leave this as it is; only setCustomer changes it, and resetCustomer and
     * setVipSelected(false) go through setCustomer.
     */
    public static VipDetailsVO customer;
    public static BalanceLayout balanceLayout;
    public static boolean isValidPointAndBalance;
    /**
     * invalidate sets this, while a successful refresh, reset and resetState clear it.
     */
    public static boolean pendingUpdate;
    public static boolean guiderPicked;
    public static boolean memberChecked;
    public static boolean updated;

    public final Activity activity;
    /**
     * Each entry point sets only its own slot, so a callback set earlier on the same helper stays
     * and is told about later refreshes as well.
     */
    public Callback callback;
    public UpdateOrderCallback orderCallback;
    public BalanceCallback balanceCallback;

    public BalanceHelper(Activity activity) {
        this.activity = activity;
    }

    public static BalanceHelper with(Activity activity) {
        current = new BalanceHelper(activity);
        return current;
    }

    public static BalanceHelper of(Activity activity) {
        return with(activity);
    }

    /**
     * The refresh starts at once, so each call sends one request; calling it twice starts two
     * refreshes.
     */
    public void validate(Callback callback) {
        this.callback = callback;
        start();
    }

    public void setCallback(Callback callback) {
        validate(callback);
    }

    public void setCallback(BalanceCallback callback) {
        this.balanceCallback = callback;
        start();
    }

    public void updateOrder(UpdateOrderCallback callback) {
        this.orderCallback = callback;
        start();
    }

    /** Refreshes the confirm order with the request as it is now and tells this page. */
    public void start() {
        // The listener belongs to this helper, so results reach this helper's callbacks even if
        // another page has since become current.
        CheckoutManager manager = CheckoutManager.create(activity);
        manager.setCallback(new OrderUpdateView() {
            @Override
            public void onOrderUpdated(UpdateOrderDataVO balance) {
                // The flags change before any callback runs, so a callback already sees updated as
                // true.
                pendingUpdate = false;
                updated = true;
                // The bar is filled from CheckoutManager.getOrderData, not from the balance
                // argument.
                fillLayout();
                if (callback != null) {
                    callback.onSuccess(balance);
                }
                if (orderCallback != null) {
                    orderCallback.onSuccess(balance);
                }
                if (balanceCallback != null) {
                    balanceCallback.onOrderUpdated(balance);
                }
            }

            @Override
            public void onOrderError(CharSequence error) {
                // On error the flags and the bar stay as they were.
                if (callback != null) {
                    callback.onFailure(error);
                }
                if (orderCallback != null) {
                    orderCallback.onFail(error);
                }
                if (balanceCallback != null) {
                    balanceCallback.onOrderError(error);
                }
            }
        });
        manager.start();
    }

    /** Refreshes again for the page bound last. */
    public static void update() {
        if (current != null) {
            current.start();
        }
    }

    /** The request changed; the next page to show the order refreshes it. */
    public static void invalidate() {
        pendingUpdate = true;
    }

    public static UpdateOrderRequestVO request() {
        return CheckoutManager.getRequest();
    }

    /** The order's customer; without one, an empty customer (wid 0). */
    public static VipDetailsVO getCustomer() {
        // With no customer set, each call returns a new VipDetailsVO, so writes to it are not kept
        // in customer.
        return customer != null ? customer : new VipDetailsVO();
    }

    public static VipDetailsVO getVipDetails() {
        return getCustomer();
    }

    public static void setCustomer(VipDetailsVO vipDetails) {
        customer = vipDetails;
        // A null customer sets ecBizWid to null. memberChecked goes back to false for every call,
        // null included.
        request().setEcBizWid(vipDetails == null ? null : vipDetails.getWid());
        memberChecked = false;
    }

    public static void resetCustomer() {
        setCustomer(null);
    }

    /**
     * Only the request changes; customer keeps its old value.
     */
    public static void setWid(long wid) {
        request().setEcBizWid(wid);
    }

    public static boolean isGuideBound() {
        // false when no customer is set.
        return customer != null && customer.bindGuide;
    }

    public static void setVipSelected(boolean vipSelected) {
        // true leaves the customer as it is.
        if (!vipSelected) {
            resetCustomer();
        }
    }

    public static void setGuideWid(Long guideWid) {
        request().setGuiderId(guideWid);
        // A null id clears the guider in the request and sets guiderPicked to false.
        guiderPicked = guideWid != null;
    }

    public static void setIdCardInfo(IdCardInfoVo idCardInfo) {
        request().getConfirmBizInfoReq().setIdCardInfo(idCardInfo);
    }

    public static void setPromoCode(String promoCode) {
        // Everything is cleared first, so a null or empty code only empties the list, and a code
        // replaces all earlier coupons and codes. The code goes through add2CouponCodes, while
        // setCouponCode uses add2Coupons.
        request().getDiscountInfo().removeAllCouponsAndCodes();
        if (promoCode != null && !promoCode.isEmpty()) {
            request().getDiscountInfo().add2CouponCodes(new com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO(promoCode));
        }
    }

    public static void setFreightAmount(BigDecimal freightAmount) {
        request().getConfirmBizInfoReq().setFreightAmount(freightAmount);
        // Of all the setters, only this one marks the order as needing a refresh.
        invalidate();
    }

    public static void setDeliveryTime(java.util.Map<String, Object> deliveryTimeInfo) {
        request().getConfirmBizInfoReq().deliveryTimeInfo = deliveryTimeInfo;
    }

    public static void setDeliveryType(int deliveryType) {
        request().getConfirmBizInfoReq().deliveryType = deliveryType;
    }

    public static void resetDeliveryInfo() {
        request().setConfirmBizInfoReq(null);
    }

    public static void resetAddressInfo() {
        request().getConfirmBizInfoReq().receiverAddressId = null;
    }

    public static void clearSelectedCoupons() {
        request().getDiscountInfo().removeAllCouponsAndCodes();
    }

    public static void clearCachedCoupons() {
        clearSelectedCoupons();
    }

    public static void clearCachedCodes() {
        clearSelectedCoupons();
    }

    public static void clearSelectedPoints() {
        isValidPointAndBalance = false;
    }

    /** Drops the confirm order and what was chosen on it; the customer stays. */
    public static void reset() {
        // The callbacks, current and balanceLayout stay set.
        CheckoutManager.reset();
        pendingUpdate = false;
        updated = false;
        guiderPicked = false;
        isValidPointAndBalance = false;
    }

    public static void resetState() {
        // Only these two flags change; guiderPicked and isValidPointAndBalance keep their values.
        pendingUpdate = false;
        updated = false;
    }

    public static void clearOrder() {
        reset();
    }

    /** The coupons and codes chosen on the confirm order are dropped (a coupon page starts anew). */
    public static void clear() {
        // The guider and point flags are left as they are, unlike reset.
        clearSelectedCoupons();
        resetState();
    }

    /** One coupon of the customer's (by its code) is the order's coupon. */
    public static void setCouponCode(String couponCode) {
        request().getDiscountInfo().removeAllCouponsAndCodes();
        if (couponCode != null && !couponCode.isEmpty()) {
            request().getDiscountInfo().add2Coupons(new com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO(couponCode));
        }
    }

    public static void init() {
        resetState();
    }

    public static void release() {
        // After this the static fields no longer refer to the page's activity or its bar.
        current = null;
        balanceLayout = null;
    }

    public static void showLoading() {
        // Hosts that are not an MvpBaseActivity get no spinner.
        if (current != null && current.activity instanceof MvpBaseActivity) {
            ((MvpBaseActivity) current.activity).showLoading();
        }
    }

    public static void hideLoading() {
        if (current != null && current.activity instanceof MvpBaseActivity) {
            ((MvpBaseActivity) current.activity).dismissLoading();
        }
    }

    public static void setBalanceLayout(BalanceLayout layout) {
        balanceLayout = layout;
        fillLayout();
    }

    public static void attachLayout(Activity activity, BalanceLayout layout, boolean showCart) {
        // The activity becomes current first, and then the bar is filled at once from the order
        // that is held now.
        with(activity);
        setBalanceLayout(layout);
    }

    public static void updateLayout(Activity activity, BalanceLayout layout) {
        setBalanceLayout(layout);
    }

    /** The bar at the bottom shows the count and amount of the confirm order. */
    public static void fillLayout() {
        // Called from setBalanceLayout and after every successful refresh. Without a bar it does
        // nothing.
        if (balanceLayout != null) {
            UpdateOrderDataVO order = CheckoutManager.getOrderData();
            balanceLayout.fillData(order.goodsTotalNum, order.orderAmount);
        }
    }
}
