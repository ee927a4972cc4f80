/*
 * Lazily created singleton that, when attached to a context, works out a switch flag and passes it
 * to SdkConfig.setSwitch. The stored preference "ns" decides: "1" turns the switch on, an empty
 * value turns it on only for one brand checked by name on Android major versions 6 to 9, and any
 * other value leaves it off.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class SdkSwitchInitializer extends ContextBinder {

  /**
   * volatile lets the double-checked locking in getInstance publish a fully built instance.
   */
  public volatile static SdkSwitchInitializer instance;

  public static ContextBinder getInstance() {
    if (instance == null) {
      synchronized (SdkSwitchInitializer.class) {
        if (instance == null) {
          instance = new SdkSwitchInitializer();
        }
      }
    }
    return instance;
  }

  @Override
  public void attach(Context context) {
    boolean isSwitch = false;
    try {
      String switchValue = PreferenceUtils.getString(context, "ns", "");
      // Parses the first character of the release string, so "8.1" gives 8. A parse failure lands
      // in the catch and leaves the switch off, and setSwitch still runs afterwards.
      int systemVersion = Integer.parseInt(android.os.Build.VERSION.RELEASE.substring(0, 1));
      if (switchValue != null) {
        LogUtils2.debug("NetworkShanYanLogger", "switch_" + switchValue);
        if ("".equals(switchValue)) {
          if ("OPPO".equals(DeviceUtils.getBrand()) && systemVersion <= 9 && systemVersion >= 6) {
            isSwitch = true;
          }
        } else if ("1".equals(switchValue)) {
          isSwitch = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    SdkConfig.getInstance().setSwitch(context,isSwitch);
  }
}
