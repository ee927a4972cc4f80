/*
 * Stores the SDK base URL into CachedStringHolder.value. When logging is enabled, it reads the
 * app's build type, logs it and maps it to one of four cases; otherwise it stores the URL
 * directly. Every branch writes the same string, so the stored value does not depend on the build
 * type.
 */
package unnamed;

import com.comm.log.SwitchHostActivity;
import com.wellatra.hybrid.WMiniApp;

public class BaseUrlConfigurator {
    public static void configureBaseUrl() {
        if (Logger3.isOpenLog()) {
            String buildType = SwitchHostActivity.getBuildType(WMiniApp.getApplication());
            Logger3.log("openLog = true buildType = ", buildType);
            System.out.println("buildType:" + buildType);
            int c;
            // hashCode picks a candidate and equals confirms it, so a different string with a
            // colliding hash still ends as -1. For example, "qa" hashes to 113*31+97 = 3600 and
            // sets c = 1, "dev" gives 0, "pl" gives 2, and anything else gives -1. A null build
            // type would throw a NullPointerException here.
            switch (buildType.hashCode()) {
                case 3580:
                    if (buildType.equals("pl")) {
                        c = 2;
                        break;
                    }
                    c = -1;
                    break;
                case 3600:
                    if (buildType.equals("qa")) {
                        c = 1;
                        break;
                    }
                    c = -1;
                    break;
                case 99349:
                    if (buildType.equals("dev")) {
                        c = 0;
                        break;
                    }
                    c = -1;
                    break;
                default:
                    c = -1;
                    break;
            }
            if (c != 0) {
                if (c != 1) {
                    if (c != 2) {
                        CachedStringHolder.value = "https://sdk-host.example/sdkPublish/";
                    } else {
                        CachedStringHolder.value = "https://sdk-host.example/sdkPublish/";
                    }
                } else {
                    CachedStringHolder.value = "https://sdk-host.example/sdkPublish/";
                }
            } else {
                CachedStringHolder.value = "https://sdk-host.example/sdkPublish/";
            }
        } else {
            CachedStringHolder.value = "https://sdk-host.example/sdkPublish/";
        }
    }
}
