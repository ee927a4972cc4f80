/*
 * Opens self-pickup verification. Without a code it routes to the scan page by URL; with a code it
 * starts the verification detail page directly and passes the code as the "selfPickupCode" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstoretrade.pick.activity.VerDetailsActivity;

/**
 * 自提核销的跳转：不带码时打开扫码核销页（路由 ec.trade.pick.ScanPickQRCodeActivity），
 * 带码时打开该提货码的核销详情。
 */
public class ScanCodeHelper {

    public static void startScan(Activity activity) {
        UrlRouter.openUrl(activity, "exampleapp://ec.trade.pick.ScanPickQRCodeActivity");
    }

    public static void startScan(Activity activity, String selfPickupCode) {
        Intent intent = new Intent(activity, VerDetailsActivity.class);
        intent.putExtra("selfPickupCode", selfPickupCode);
        activity.startActivity(intent);
    }
}
