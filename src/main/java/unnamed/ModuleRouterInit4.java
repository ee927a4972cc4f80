/*
 * Registers thirteen trade pages with UrlRouter: orders, pick-up, billing, consumption and
 * after-sales. Each goes under a string route whose last segment is the page's class name, with
 * null as the third argument.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.activity.CustomerOrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.pick.activity.ChoosePickUpActivity;
import com.wellatra.smallstoretrade.pick.activity.PickOrderListActivity;
import com.wellatra.smallstoretrade.pick.activity.ScanPickQRCodeActivity;

/**
 * Route table of smallstoretrade: each @Router page under the route its callers open it by.
 */
public class ModuleRouterInit4 {

    public static void init() {
        // The first six pages use the imports above. The rest are named by their full package
        // where they are added.
        UrlRouter.addRoute("ec.trade.order.OrderListActivity", OrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.CustomerOrderListActivity", CustomerOrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.PickOrderListActivity", PickOrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.ScanPickQRCodeActivity", ScanPickQRCodeActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.ChoosePickUpActivity", ChoosePickUpActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.OrderDetailsActivity", OrderDetailsActivity.class, null);
        // SeeLogisticsActivity is named by full package, and so is the next page, which has to be:
        // there are two different OrderDetailsActivity classes, the order one imported and the
        // pick one written in full.
        UrlRouter.addRoute("ec.trade.order.SeeLogisticsActivity", com.wellatra.smallstoretrade.order.activity.SeeLogisticsActivity.class, null);
        // This class has the same simple name as the imported order page but is a different class.
        // Only the prefix tells the two routes apart, so ec.trade.pick.OrderDetailsActivity opens
        // the pick package's page and ec.trade.order.OrderDetailsActivity opens the order
        // package's page.
        UrlRouter.addRoute("ec.trade.pick.OrderDetailsActivity", com.wellatra.smallstoretrade.pick.activity.OrderDetailsActivity.class, null);
        // The cashier, its customer lists and the consumption order.
        UrlRouter.addRoute("ec.trade.billing.SelectGoodsListActivity", com.wellatra.smallstoretrade.billing.activity.SelectGoodsListActivity.class, null);
        UrlRouter.addRoute("ec.trade.billing.CustomerListActivity", com.wellatra.smallstoretrade.billing.activity.CustomerListActivity.class, null);
        UrlRouter.addRoute("ec.trade.billing.CustomerCardNoListActivity", com.wellatra.smallstoretrade.billing.activity.CustomerCardNoListActivity.class, null);
        UrlRouter.addRoute("ec.trade.consume.ConsumeMainActivity", com.wellatra.smallstoretrade.consume.activity.ConsumeMainActivity.class, null);
        // The after-sales detail.
        UrlRouter.addRoute("ec.trade.rights.MTRightsDetailActivity", com.wellatra.smallstoretrade.rights.activity.MTRightsDetailActivity.class, null);
    }
}
