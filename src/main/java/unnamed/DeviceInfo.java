package unnamed;

import android.content.Context;

/**
 * 请求公共参数中的设备信息
 */
public class DeviceInfo {

    public static String getAppVersion(Context context) {
        return ImageUtils2.getVersionName(context);
    }

    public static String getDeviceType() {
        return ImageUtils2.getDeviceModel();
    }

    public static Integer getOsVersion() {
        return ImageUtils2.getSdkVersion();
    }
}
