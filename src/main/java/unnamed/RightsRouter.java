package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens an order line's after-sales request (MTRightsDetailActivity) from the order details, as
 * OrderNavigator.openRightsDetail does, on its first tab.
 */
public class RightsRouter {
    public static void openRightsDetail(Activity activity, long rightsId) {
        Intent intent = new Intent().setClassName(activity, "com.wellatra.smallstoretrade.rights.activity.MTRightsDetailActivity");
        intent.putExtra("rightsId", rightsId);
        intent.putExtra("tabPosition", 0);
        activity.startActivityForResult(intent, 100);
    }
}
