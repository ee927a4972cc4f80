/*
 * Wires the three rows of the consumption checkout's discount block to their pages. It shows the
 * first used coupon and the first used code from the order draft held by ConsumeOrderManager. The
 * rows only open pages, and the choices made there live in that shared draft. When a page returns
 * with request code 200, onActivityResult asks the activity to refresh its balance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedCouponCodeRequestVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.util.List;

/**
 * The consumption checkout's coupons: pick one of the order's coupons, type a promo code or a
 * coupon's code; the row shows what is used.
 */
public class DiscountSection {
    public final BaseBalanceActivity activity;
    public final View layout;
    public final TextView couponValue;
    public final TextView promoCodeValue;

    public DiscountSection(final BaseBalanceActivity activity) {
        this.activity = activity;
        layout = activity.findViewById(R.id.ll_cs_discount);
        couponValue = activity.findViewById(R.id.tv_cs_coupon_value);
        promoCodeValue = activity.findViewById(R.id.tv_cs_promo_code_value);
        activity.findViewById(R.id.rl_cs_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is cast to Activity for navigation, so any BaseBalanceActivity used
                // here must be an Activity.
                ActivityNavigator.startCSSelectCoupon((Activity) activity);
            }
        });
        activity.findViewById(R.id.rl_cs_promo_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startCSPromoCode((Activity) activity);
            }
        });
        activity.findViewById(R.id.rl_cs_coupon_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startCSCouponInput((Activity) activity);
            }
        });
    }

    public void bindData(CSUpdateOrderDataVO order) {
        refresh();
    }

    /** What the request uses now. */
    public void refresh() {
        // Only the first entry of each list is shown, and a null or empty list shows an empty
        // string. For example, two used coupons with codes A and B show A.
        List<UsedCouponCodeRequestVO> coupons = ConsumeOrderManager.getOrderDraft().getDiscountInfo().usedCouponList;
        List<UsedCouponCodeRequestVO> codes = ConsumeOrderManager.getOrderDraft().getDiscountInfo().usedCouponCodeList;
        couponValue.setText(coupons == null || coupons.isEmpty() ? "" : coupons.get(0).code);
        // The promo-code row shows usedCouponCodeList, the typed codes, not usedCouponList.
        promoCodeValue.setText(codes == null || codes.isEmpty() ? "" : codes.get(0).code);
    }

    public boolean isVisible() {
        return layout.getVisibility() == View.VISIBLE;
    }

    /** Back from its coupon and code pages (200): the order is confirmed again with what the request uses now. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code leaves the balance as it is.
        if (requestCode == 200) {
            activity.refreshBalance();
        }
    }
}
