/*
 * Starts the pickup verification screens: the details screen for a scanned pickup code, passed as
 * the extra selfPickupCode, or the screen for typing a code by hand.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstoretrade.pick.activity.VerByHandActivity;
import com.wellatra.smallstoretrade.pick.activity.VerDetailsActivity;

/**
 * 扫码核销页的跳转：扫到的提货码去核销详情，或改为手动输入提货码。
 */
public class VerificationRouter {

    public static void openDetails(Activity activity, String selfPickupCode) {
        Intent intent = new Intent(activity, VerDetailsActivity.class);
        // The details screen has to read this same key, selfPickupCode.
        intent.putExtra("selfPickupCode", selfPickupCode);
        activity.startActivity(intent);
    }

    public static void openManualVerify(Activity activity) {
        activity.startActivity(new Intent(activity, VerByHandActivity.class));
    }
}
