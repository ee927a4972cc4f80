/*
 * Sets SharedState.value to a base URL. With logging on, the build type from SwitchHostActivity is
 * logged and printed, then matched against dev, qa and pl to pick an assignment. With logging off,
 * the build type is never read.
 */
package unnamed;

import com.comm.log.SwitchHostActivity;
import com.wellatra.hybrid.WMiniApp;

public class WMiniUrlConfig {
    public static void configureBaseUrl() {
        if (LogUtils.isLogOpen()) {
            String buildType = SwitchHostActivity.getBuildType(WMiniApp.getApplication());
            LogUtils.logValue("openLog = true buildType = ", buildType);
            System.out.println("buildType:" + buildType);
            // 65535 marks "no match" and leads to the default branch.
            char c = 65535;
            int hashCode = buildType.hashCode();
            // The hash picks a candidate and equals confirms it, so a different string with the
            // same hash still reaches the default.
            switch (hashCode) {
                case 3580: {
                    if (buildType.equals("pl")) {
                        c = 2;
                        break;
                    }
                    break;
                }
                case 3600: {
                    if (buildType.equals("qa")) {
                        c = 1;
                        break;
                    }
                    break;
                }
                case 99349: {
                    if (buildType.equals("dev")) {
                        c = 0;
                        break;
                    }
                    break;
                }
            }
            switch (c) {
                case 0:
                    SharedState.value = "https://sdk.host.example/sdkPublish/";
                    break;
                case 1:
                    SharedState.value = "https://sdk.host.example/sdkPublish/";
                    break;
                case 2:
                    SharedState.value = "https://sdk.host.example/sdkPublish/";
                    break;
                default:
                    SharedState.value = "https://sdk.host.example/sdkPublish/";
                    break;
            }
        } else {
            SharedState.value = "https://sdk.host.example/sdkPublish/";
        }
    }
}
