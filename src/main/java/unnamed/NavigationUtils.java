/*
 * Helpers that start screens and hand route strings to UrlRouter, adding the app scheme where
 * needed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** 通用导航工具类 */
public class NavigationUtils {

    /** 安全地启动Activity，避免空指针异常 */
    public static void startActivitySafely(Activity fromActivity, Class<?> toActivityClass) {
        // A null or finishing activity is skipped, so nothing launches from a closing screen.
        if (fromActivity != null && !fromActivity.isFinishing()) {
            fromActivity.startActivity(new Intent(fromActivity, toActivityClass));
        }
    }

    /** 构建路由 Intent */
    public static Intent buildRouteIntent(Context context, String routeUrl) {
        // Always adds the scheme, unlike openRoute, so pass a route without one.
        return UrlRouter.resolveIntentFromUrl(context, "exampleapp://" + routeUrl);
    }

    /**
     * 打开路由（自动补全协议）
     */
    public static void openRoute(Context context, String routeUrl) {
        StringBuilder builder = new StringBuilder();
        // 自动添加协议 scheme（如果没有）
        if (routeUrl != null && !routeUrl.contains("://")) {
            // A null route skips the prefix, and StringBuilder then appends the text null.
            builder.append("exampleapp://");
        }
        // 添加协议内容
        builder.append(routeUrl);

        // 使用 UrlRouter 处理并打开协议
        UrlRouter.openUrl(context, builder.toString());
    }
}
