/*
 * Starts each verification screen from the given activity with a plain startActivity call. Only
 * the record detail screen and the coupon confirmation screen receive extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstoremarket.verification.activity.ScanQRCodeVerificationActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationRecordActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationRecordDetailActivity;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

/**
 * Opens the verification pages: scan, records, a record's detail, and the confirm page of a found
 * coupon (extras "couponInfo" and "code").
 */
public class VerificationNavigator {

    public static void openScan(Activity activity) {
        activity.startActivity(new Intent(activity, ScanQRCodeVerificationActivity.class));
    }

    public static void openRecord(Activity activity) {
        activity.startActivity(new Intent(activity, VerificationRecordActivity.class));
    }

    public static void openRecordDetail(Activity activity, String code) {
        // Passes the coupon code under the extra key code, the same key that
        // openCouponVerification uses.
        activity.startActivity(new Intent(activity, VerificationRecordDetailActivity.class).putExtra("code", code));
    }

    public static void openCouponVerification(Activity activity, CouponInfoVO couponInfo, String code) {
        Intent intent = new Intent(activity, VerificationActivity.class);
        // This putExtra compiles only because CouponInfoVO is Serializable or Parcelable. The
        // receiving screen must read it back under the same key, couponInfo.
        intent.putExtra("couponInfo", couponInfo);
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }
}
