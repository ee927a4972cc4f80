package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The small-store panel's order entries (ShopGoodsFragment) into the trade module's order list.
 */
public class ShopOrderRouter {

    public static void openOrderList(Activity activity) {
        activity.startActivity(MainActivityLauncher.buildSchemeIntent(activity, "ec.trade.order.OrderListActivity"));
    }

    /**
     * Opens the order list on the tab of the badge: 0 waiting for payment, 1 waiting for delivery
     * (the order statuses 1 and 2).
     */
    public static void openOrderListAt(Activity activity, int index) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.trade.order.OrderListActivity");
        intent.putExtra("orderStatus", index + 1);
        activity.startActivity(intent);
    }

    /** The after-sales list: the order search page's (OrderSearchActivity, searchType 2). */
    public static void openRightsList(Activity activity) {
        OrderNavigator.openOrderSearch(activity, null, 2);
    }
}
