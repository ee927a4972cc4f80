package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;

/**
 * Opens a customer's member page (to open the membership) through the app's scheme; the page is
 * not part of this app's tree.
 */
public class VipDetailsNavigator {

    public static void startVipDetails(Activity activity, Integer tradeType, VipDetailsVO vipDetails) {
        Intent intent = ImageHelper.createIntent(activity, "VipDetailsActivity");
        intent.putExtra("tradeType", tradeType);
        intent.putExtra("key_CustomerVO", vipDetails);
        activity.startActivity(intent);
    }
}
