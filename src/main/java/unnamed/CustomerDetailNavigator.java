package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;

/**
 * Opens a customer's detail page through the app's scheme; the page is not part of this app's
 * tree.
 */
public class CustomerDetailNavigator {

    public static void open(Activity activity, int sceneType, VipDetailsVO customer) {
        Intent intent = ImageHelper.createIntent(activity, "CustomerDetailActivity");
        intent.putExtra("intent.key.sceneType", sceneType);
        intent.putExtra("key_CustomerVO", customer);
        activity.startActivity(intent);
    }
}
