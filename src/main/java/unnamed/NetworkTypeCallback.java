/*
 * On each capability change that marks a network as validated, writes a label for the currently
 * active network into StatisticsHub.pageUrl.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetworkTypeCallback extends ConnectivityManager.NetworkCallback {

    public ConnectivityManager connectivityManager;

    public NetworkTypeCallback(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);

        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // The active network is read rather than the one passed in, and a null result returns
            // early. For cellular the label is the type name plus the subtype name, and for Wi-Fi
            // it is the type name alone. Any other type leaves the field unchanged.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return;
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                StatisticsHub.pageUrl = networkInfo.getTypeName() + " " + networkInfo.getSubtypeName();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                StatisticsHub.pageUrl = networkInfo.getTypeName();
            }
        }
    }

}
