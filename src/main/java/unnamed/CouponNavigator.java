/*
 * Opens the coupon list and coupon creation screens by class name through
 * MainActivityLauncher.buildSchemeIntent; creation reports back under the caller's requestCode.
 */
package unnamed;

import android.app.Activity;

public class CouponNavigator {
    public static void openCouponList(Activity activity) {
        activity.startActivity(MainActivityLauncher.buildSchemeIntent(activity, "ec.market.coupon.CouponListActivity"));
    }

    public static void openCouponCreate(Activity activity, int requestCode) {
        activity.startActivityForResult(MainActivityLauncher.buildSchemeIntent(activity, "ec.market.coupon.CouponCreatActivity"), requestCode);
    }
}
