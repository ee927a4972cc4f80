/*
 * Both entry points start WMiniAppService with a boolean isForceUpdate extra, and checkUpdate is
 * the non-forced case. startService returns at once, and the download runs in the service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.wellatra.hybrid.service.WMiniAppService;

/**
 * 检查并下载小程序包（由 WMiniAppService 完成）
 */
public class UpdateChecker {

    public static void checkUpdate(Context context) {
        downloadPackage(context, false);
    }

    /**
     * @param force true 时下载完成后广播 action_download_file_over，页面收到后重新加载
     */
    public static void downloadPackage(Context context, boolean force) {
        Intent intent = new Intent(context, WMiniAppService.class);
        intent.putExtra("isForceUpdate", force);
        context.startService(intent);
    }
}
