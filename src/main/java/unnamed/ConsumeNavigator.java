/*
 * Static helpers that open consumption-flow screens from the activity passed in. The coupon-input
 * and balance helpers first set RESULT_OK on the calling activity with the same intent they
 * launch. The coupon input screen is started for a result with request code 202.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.consume.activity.CSBalanceActivity;
import com.wellatra.smallstoretrade.consume.activity.CSCouponInputActivity;
import com.wellatra.smallstoretrade.consume.activity.ConsumeMainActivity;

public class ConsumeNavigator {
    public static void startCouponInputActivity(final Activity activity,boolean finishCurrent,
                                                IntentConfigurer intentConfigurer){
        Intent intent = new Intent(activity,CSCouponInputActivity.class);
        // The configurer runs before the flag is set. When finishCurrent is true, setFlags
        // replaces any flags the configurer added, leaving only FLAG_ACTIVITY_CLEAR_TOP.
        if (null != intentConfigurer) {
            intentConfigurer.configureIntent(intent);
        }
        if (finishCurrent) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.startActivityForResult(intent,202);
    }

    public static void startConsumeMain(BaseActivity activity, boolean finishCurrent) {
        Intent intent = new Intent(activity, ConsumeMainActivity.class);
        // Unlike the coupon helper, this one sets no activity result and does not wait for one.
        if (finishCurrent) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    public static void startBalanceActivity(Activity currentActivity){
        Intent intent = new Intent(currentActivity,CSBalanceActivity.class);
        currentActivity.setResult(Activity.RESULT_OK, intent);
        currentActivity.startActivity(intent);
    }

    public interface IntentConfigurer{
        void configureIntent(Intent intent);
    }
}
