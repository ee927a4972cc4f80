/*
 * Relays a package URL from a custom broadcast to a service: when the action matches and a pkg_url
 * extra is present, the URL is copied into a new intent that starts CustomDownloadPackageService
 * through the application context.
 */
package com.wellatra.hybrid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellatra.hybrid.WMiniApp;
import com.wellatra.hybrid.service.CustomDownloadPackageService;

public class CustomDownloadPackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and a missing extra also ends handling quietly, so no service
        // starts.
        if ("com.wellatra.hybrid.WMiniAppSDK_CUSTOM_DOWNLOAD_PKG".equals(intent.getAction())){
            if (!intent.hasExtra("pkg_url")){
                return;
            }
            String pkgUrl = intent.getStringExtra("pkg_url");
            Intent serviceIntent = new Intent(WMiniApp.getApplication(), CustomDownloadPackageService.class);
            serviceIntent.putExtra("pkg_url", pkgUrl);
            WMiniApp.getApplication().startService(serviceIntent);
        }
    }

}
