/*
 * Static helpers that start common pages: an activity by its class name, the dialer with a number
 * filled in, and the QR scan page for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.wellatra.base.activity.ScanQrCodeActivity;

/**
 * 常用的页面跳转
 */
public class IntentFactory {

    /**
     * 按类名打开页面；类名为空或找不到时不跳转
     */
    public static void startActivityByName(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Intent intent = new Intent(context, Class.forName(className));
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            // An unknown class name is only printed, and the call returns without opening
            // anything.
            e.printStackTrace();
        }
    }

    /**
     * 打开拨号盘
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /**
     * 打开扫码页；结果以 requestCode 321 回到 onActivityResult，由 ScanQrCodeActivity.parseScanResult 读出
     */
    public static void startScan(Activity activity, String title, String tipText) {
        Intent intent = new Intent(activity, ScanQrCodeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("tipText", tipText);
        activity.startActivityForResult(intent, 321);
    }

    public static void openScan(Activity activity, String title, String tipText) {
        startScan(activity, title, tipText);
    }
}
