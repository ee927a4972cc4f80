/*
 * Reports the device's SIM, Wi-Fi and location state. hasSimCard reads the SIM state.
 * getNetworkStatus combines that with Wi-Fi and location checks into one integer, where each
 * missing capability adds its own power of two and the system location mode adds one more bit.
 * Each system query is wrapped so that a failure counts as the feature being off. getInstance
 * returns a lazily created shared object, although both checks are static.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

public final class NetworkStateHelper {
    public static NetworkStateHelper instance;

    public static NetworkStateHelper getInstance() {
        if (instance == null) {
            instance = new NetworkStateHelper();
        }
        return instance;
    }

    public static boolean hasSimCard(Context context) {
        // Only SIM_STATE_READY counts as a SIM. Any other state, a null TelephonyManager or an
        // exception gives false.
        boolean result = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (null == telephonyManager) {
                return false;
            } else {
                @SuppressLint("MissingPermission") int state = telephonyManager.getSimState();
                switch (state) {
                    case TelephonyManager.SIM_STATE_READY:
                        result = true;
                        break;
                    default:
                        result = false;
                }

            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    @SuppressLint("NewApi")
    public static int getNetworkStatus(Context context) {
        // A null context returns -1. The sum below is never negative, so -1 cannot be mistaken for
        // a status.
        if (context == null) {
            return -1;
        }
        int status = 0;
        boolean simcard = hasSimCard(context);
        boolean wifiEnable = false;
        boolean wifiScan = false;
        boolean wifiIsAvailableForDoNow = false;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiEnable = wifiManager.isWifiEnabled();
                // isScanAlwaysAvailable exists only from API 18, so older versions count as
                // scanning off.
                wifiScan = Build.VERSION.SDK_INT >= 18 ? wifiManager.isScanAlwaysAvailable() : false;
                // Becomes true only when a WifiManager is obtained and both calls succeed.
                // Otherwise 8 is added below.
                wifiIsAvailableForDoNow = true;
            }
        } catch (Throwable ignored) {
        }

        int mode = 0;
        boolean locationEnabled = false;
        boolean gpsConfigurable = false;

        LocationManager locationManager;
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                try {
                    // If the setting cannot be read, mode stays 0.
                    mode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
                } catch (Throwable ignored) {
                }

                locationEnabled = locationManager.isProviderEnabled("gps");
                List<String> providers = locationManager.getAllProviders();
                gpsConfigurable = providers == null ? false : providers.contains("gps");
            }
        } catch (Exception ignored) {
            // a failed provider query counts as neither enabled nor configurable
            locationEnabled = false;
            gpsConfigurable = false;
        }

        // Example: no SIM, Wi-Fi off, GPS enabled and listed, WifiManager usable, always-on
        // scanning off and mode 3 give 1 + 2 + 32 + 512 = 547.
        if (!simcard) {
            ++status;
        }

        if (!wifiEnable) {
            status += 2;
        }

        if (!locationEnabled) {
            status += 4;
        }

        if (!wifiIsAvailableForDoNow) {
            status += 8;
        }

        if (!gpsConfigurable) {
            status += 16;
        }

        if (!wifiScan) {
            status += 32;
        }

        // Modes 0 to 3 each add one bit, from 64 to 512. Any other value adds none. Because a
        // failed read leaves mode at 0, it adds 64 just as mode 0 does.
        switch (mode) {
            case 0:
                status += 64;
                break;
            case 1:
                status += 128;
                break;
            case 2:
                status += 256;
                break;
            case 3:
                status += 512;
        }

        return status;
    }
}
