/*
 * Static getters for the app version name, the device model and the SDK level, each passed
 * straight through to CommonUtils.
 */
package unnamed;

import android.content.Context;

/**
 * 请求公共参数中的设备信息
 */
public class DeviceInfo {

    public static String getAppVersion(Context context) {
        return CommonUtils.getVersionName(context);
    }

    public static String getDeviceType() {
        return CommonUtils.getDeviceModel();
    }

    public static Integer getOsVersion() {
        return CommonUtils.getSdkVersion();
    }
}
