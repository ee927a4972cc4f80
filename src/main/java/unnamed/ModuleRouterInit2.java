package unnamed;

import com.wellatra.smallstoremarket.coupon.activity.CouponListActivity;
import com.wellatra.smallstoremarket.verification.activity.PasswordVerificationActivity;

/**
 * Route table of smallstoremarket: each @Router page under the route its callers open it by.
 */
public class ModuleRouterInit2 {

    public static void init() {
        UrlRouter.addRoute("ec.market.coupon.CouponListActivity", CouponListActivity.class, null);
        UrlRouter.addRoute("ec.market.verification.PasswordVerificationActivity", PasswordVerificationActivity.class, null);
    }
}
