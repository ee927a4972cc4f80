package unnamed;

import com.wellatra.smallstorepublic.set.activity.PrinterSetActivity;

/**
 * Route table of smallstorepublic: each @Router page under the route its callers open it by.
 */
public class ModuleRouterInit3 {

    public static void init() {
        UrlRouter.addRoute("PrintSettingActivity", PrinterSetActivity.class, null);
    }
}
