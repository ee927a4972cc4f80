/*
 * An upload strategy that decides from the active network alone, and answers true only for a
 * connected Wi-Fi connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Uploads only while the device is on Wi-Fi.
 */
public class WifiOnlyStrategy implements UploadStrategy {
    @Override
    public boolean shouldUpload(Context context, long count) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or no active network leaves info null, which makes the check
        // below return false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
