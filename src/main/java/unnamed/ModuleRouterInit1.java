/*
 * Registers five goods pages with UrlRouter when init runs, each under a fixed string route and
 * with null as the third argument.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.activity.AddGoodsActivity;
import com.wellatra.smallstoregoods.goods.activity.GoodsMainActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsDetailActivity;
import com.wellatra.smallstoregoods.retailgoods.activity.RetailGoodsMainActivity;
import com.wellatra.smallstoregoods.stock.activity.GoodsStockListActivity;

/**
 * Route table of smallstoregoods: each @Router page under the route its callers open it by.
 */
public class ModuleRouterInit1 {

    public static void init() {
        // Each route is a module prefix, then an area (microMall, retail or stock), then the
        // page's class simple name as the last segment.
        UrlRouter.addRoute("ec.goods.microMall.GoodsMainActivity", GoodsMainActivity.class, null);
        UrlRouter.addRoute("ec.goods.microMall.AddGoodsActivity", AddGoodsActivity.class, null);
        UrlRouter.addRoute("ec.goods.retail.RetailGoodsMainActivity", RetailGoodsMainActivity.class, null);
        UrlRouter.addRoute("ec.goods.retail.RetailGoodsDetailActivity", RetailGoodsDetailActivity.class, null);
        UrlRouter.addRoute("ec.goods.stock.GoodsStockListActivity", GoodsStockListActivity.class, null);
    }
}
