package unnamed;

import com.wellatra.smallstoretrade.billing.activity.CustomerCardNoListActivity;
import com.wellatra.smallstoretrade.billing.activity.CustomerListActivity;
import com.wellatra.smallstoretrade.billing.activity.SelectGoodsListActivity;
import com.wellatra.smallstoretrade.consume.activity.ConsumeMainActivity;
import com.wellatra.smallstoretrade.order.activity.CustomerOrderListActivity;
import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.activity.OrderListActivity;
import com.wellatra.smallstoretrade.order.activity.SeeLogisticsActivity;
import com.wellatra.smallstoretrade.pick.activity.ChoosePickUpActivity;
import com.wellatra.smallstoretrade.pick.activity.PickOrderListActivity;
import com.wellatra.smallstoretrade.pick.activity.ScanPickQRCodeActivity;
import com.wellatra.smallstoretrade.rights.activity.MTRightsDetailActivity;

/**
 * Route table of smallstoretrade: each @Router page under the route its callers open it by.
 */
public class ModuleRouterInit4 {

    public static void init() {
        UrlRouter.addRoute("ec.trade.billing.SelectGoodsListActivity", SelectGoodsListActivity.class, null);
        UrlRouter.addRoute("ec.trade.billing.CustomerListActivity", CustomerListActivity.class, null);
        UrlRouter.addRoute("ec.trade.billing.CustomerCardNoListActivity", CustomerCardNoListActivity.class, null);
        UrlRouter.addRoute("ec.trade.consume.ConsumeMainActivity", ConsumeMainActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.OrderListActivity", OrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.OrderDetailsActivity", OrderDetailsActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.CustomerOrderListActivity", CustomerOrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.order.SeeLogisticsActivity", SeeLogisticsActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.PickOrderListActivity", PickOrderListActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.ScanPickQRCodeActivity", ScanPickQRCodeActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.ChoosePickUpActivity", ChoosePickUpActivity.class, null);
        UrlRouter.addRoute("ec.trade.pick.OrderDetailsActivity", com.wellatra.smallstoretrade.pick.activity.OrderDetailsActivity.class, null);
        UrlRouter.addRoute("ec.trade.rights.MTRightsDetailActivity", MTRightsDetailActivity.class, null);
    }
}
