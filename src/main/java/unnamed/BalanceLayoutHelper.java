/*
 * bind fills the bar once from BillingApi's cart data and hooks up its clicks. The cart icon gets
 * a listener only when showCart is set. settle refuses an empty cart with a toast. Otherwise it
 * makes the activity BalanceHelper's current page and refreshes the order. Success opens the
 * checkout page; failure shows the message as a toast.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

/**
 * The cashier's bottom bar on a page: it shows the cart, its cart icon opens the cart page and
 * "结算" makes the confirm order of the cart and opens the checkout.
 */
public class BalanceLayoutHelper {

    public static void bind(final Activity activity, final BalanceLayout layout, boolean showCart) {
        if (layout == null) {
            return;
        }
        // The bar is filled only here, so a later change to the cart shows only after bind runs
        // again.
        layout.fillData4Cart(BillingApi.getCartData());
        if (showCart) {
            layout.addIvCarImgOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an empty cart a tap on the icon does nothing.
                    if (BillingApi.getInstance().getTotalGoodsNum() > 0) {
                        ActivityNavigator.startCart(activity);
                    }
                }
            });
        }
        layout.setOnSettleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settle(activity);
            }
        });
    }

    public static void settle(final Activity activity) {
        if (BillingApi.getInstance().getTotalGoodsNum() == 0) {
            ToastUtil.show(activity, "请先选择商品");
            return;
        }
        BalanceHelper.with(activity).updateOrder(new BalanceHelper.UpdateOrderCallback() {
            @Override
            public void onSuccess(UpdateOrderDataVO order) {
                ActivityNavigator.startBalanceFromContext(activity);
            }

            @Override
            public void onFail(CharSequence msg) {
                ToastUtil.show(activity, msg);
            }
        });
    }
}
