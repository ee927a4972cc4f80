/*
 * Tells OPPO or vivo devices apart by the manufacturer string.
 */
package unnamed;

import android.os.Build;

/**
 * 手机厂商系统判断
 */
public class RomUtils {

    public static boolean isOppoRom() {
        // Case-insensitive match; a null manufacturer gives false.
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivoRom() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
