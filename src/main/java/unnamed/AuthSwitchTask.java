/*
 * Decides whether the network switch is on from the stored "ns" preference and the device, then
 * passes the result to ViewHolderRegistry. A single shared instance is built lazily by
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * 功能：读取网络切换开关，并设置开关值
 */


public class AuthSwitchTask extends ContextTask {


    public static volatile AuthSwitchTask instance;//单例

    /**
     * Double-checked locking on the class lock, where the volatile field makes the fully built
     * instance visible to other threads.
     */
    public static ContextTask getInstance() {
        if (instance == null) {
            synchronized (AuthSwitchTask.class) {
                if (instance == null) {
                    instance = new AuthSwitchTask();
                }
            }
        }
        return instance;
    }



    @Override
    public void execute(Context mContext) {
        boolean network_switch = false;
        // 1. 开关值为空：OPPO 且 Android 6~9 才返回true
        // 2. 开关值为1时返回true，其余值返回false
        try {
            String splitString = Preferences.getString(mContext, "ns", "");//可能是个空字符串""
            String RELEASE = Build.VERSION.RELEASE;
            // Only the first character of the release string is parsed, so "8.1" gives 8 and "10"
            // gives 1. A release that does not start with a digit throws, and the catch leaves the
            // switch false.
            int anInt = Integer.parseInt(RELEASE.substring(0, 1));

            if (splitString != null) {
                Logger2.log("CheckAuthEnableShanYanTask", "checkMobileNetwork network_switch", splitString);
                if ("".equals(splitString)) {
                    if ("OPPO".equals(DeviceUtils.getManufacturer()) && anInt <= 9 && anInt >= 6) {
                        network_switch = true;
                    }
                } else {
                    if ("1".equals(splitString)) {
                        network_switch = true;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so any failure above stores false.
        ViewHolderRegistry.getInstance().setNetworkSwitch(mContext, network_switch);
    }



}
