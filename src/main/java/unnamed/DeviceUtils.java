package unnamed;

import android.os.Build;

/**
 * The device's maker, as the one-click login's switch reads it.
 */
public class DeviceUtils {

    public static String getBrand() {
        return Build.BRAND;
    }
}
