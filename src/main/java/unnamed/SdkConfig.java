package unnamed;

import android.content.Context;

/**
 * The one-click login SDK's settings: the network switch that SdkSwitchInitializer works out from
 * the "ns" preference and the device.
 */
public class SdkConfig {

    public static final SdkConfig instance = new SdkConfig();

    public volatile boolean networkSwitch;

    public static SdkConfig getInstance() {
        return instance;
    }

    public void setSwitch(Context context, boolean networkSwitch) {
        this.networkSwitch = networkSwitch;
    }
}
