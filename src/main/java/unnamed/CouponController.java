/*
 * Drives the checkout page's coupon and promo code rows. The constructor looks up the views and
 * opens the picker pages on click. bindOrder fills both rows from an order answer, and disable
 * stops further clicks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 结算页的优惠券和优惠码：可用券的张数或用上的券的优惠、用上的优惠码（都按确认单的回答），点开选券或输码。
 */
public class CouponController {
    public final BalanceActivity activity;
    public final View couponLayout;
    public final TextView couponValue;
    public final View promoCodeLayout;
    public final TextView promoCodeValue;

    public CouponController(final BalanceActivity activity) {
        this.activity = activity;
        couponLayout = activity.findViewById(R.id.rl_coupon);
        couponValue = activity.findViewById(R.id.tv_coupon_value);
        promoCodeLayout = activity.findViewById(R.id.rl_promo_code);
        promoCodeValue = activity.findViewById(R.id.tv_promo_code_value);
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers start with request code 200, and onActivityResult in this class
                // does nothing with the result.
                ActivityNavigator.startSelectCoupon(activity, 200);
            }
        });
        promoCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startPromoCode(activity, 200);
            }
        });
    }

    public void bindOrder(UpdateOrderDataVO order) {
        BigDecimal used = null;
        List<CouponCodeListVO> codes = null;
        int valid = 0;
        // Each level may be null; a missing part leaves used null, codes null or valid at 0.
        if (order.getPaymentInfo() != null) {
            if (order.getPaymentInfo().getDiscountInfo() != null) {
                used = order.getPaymentInfo().getDiscountInfo().couponDiscountAmount;
                codes = order.getPaymentInfo().getDiscountInfo().usedCouponCodeList;
            }
            if (order.getPaymentInfo().getDiscountCombinationInfo() != null
                    && order.getPaymentInfo().getDiscountCombinationInfo().getValidCouponList() != null) {
                valid = order.getPaymentInfo().getDiscountCombinationInfo().getValidCouponList().size();
            }
        }
        // A zero or negative discount counts as not applied, so the row falls back to the coupon
        // count.
        boolean applied = used != null && used.compareTo(BigDecimal.ZERO) > 0;
        // The discount wins over the count. A used amount of 5.00 shows "-", the symbol and 5.00
        // even when 3 coupons are valid. With no discount and 3 valid it shows "3张可用", and with
        // none it shows "无可用".
        couponValue.setText(applied ? "-" + CurrencyFormatter.getSymbol() + used : valid > 0 ? valid + "张可用" : "无可用");
        // Only the first used code is shown; an empty or missing list clears the row.
        promoCodeValue.setText(codes != null && !codes.isEmpty() ? codes.get(0).code : "");
    }

    /** After payment the coupons can't be changed. */
    public void disable() {
        // Disabled views don't perform clicks, so the picker listeners no longer fire.
        couponLayout.setEnabled(false);
        promoCodeLayout.setEnabled(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
