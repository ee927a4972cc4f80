/*
 * Binds the whole-order discount row of BalanceActivity and gives the page small actions that
 * reset discount state. Tapping the row loads offers through WholeOrderDiscountManager.create. The
 * other methods either clear or invalidate static state in BalanceHelper and
 * WholeOrderDiscountManager, or ask the activity to refresh its balance.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.activity.balance.BalanceActivity;

/**
 * 结算页的优惠活动：整单优惠的入口，以及配送或返回后重新计算优惠。
 */
public class DiscountActivityController {
    public final BalanceActivity activity;
    public final View wholeOrderLayout;
    public final TextView wholeOrderDetail;

    public DiscountActivityController(final BalanceActivity activity) {
        this.activity = activity;
        // The views are looked up once, in the constructor, so the activity's content view must
        // already be set.
        wholeOrderLayout = activity.findViewById(R.id.rlWholeOrderDiscount);
        wholeOrderDetail = activity.findViewById(R.id.tv_WholeOrderDiscount_detail);
        wholeOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new manager is created on each tap, and it loads the offers from there.
                WholeOrderDiscountManager.create(activity).loadOffers();
            }
        });
    }

    /** The delivery changed: the next update prices the discounts again. */
    public void refreshDiscounts() {
        BalanceHelper.invalidate();
    }

    /** Back from a page that may have changed the order (customer, coupon, discount). */
    public void refreshAfterResult() {
        activity.refreshBalance();
    }

    public void clearSelected() {
        BalanceHelper.clearSelectedCoupons();
        BalanceHelper.clearSelectedPoints();
    }

    public void closeWholeOrderDiscount() {
        WholeOrderDiscountManager.reset();
    }

    public void clearWholeOrderDiscount() {
        // Clears the stored used discount and blanks the detail text together.
        WholeOrderDiscountManager.setUsedDiscountInfo(null);
        wholeOrderDetail.setText("");
    }
}
