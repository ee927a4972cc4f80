package unnamed;

import com.wellatra.base.example.SampleTabActivity;
import com.wellatra.media.dialog.LoginFailDialog;

/**
 * Route table of the app (media) and the base library it is built on: each @Router page under the
 * route its callers open it by.
 */
public class ModuleRouterInit5 {

    public static void init() {
        UrlRouter.addRoute("LoginFailureDialog", LoginFailDialog.class, null);
        UrlRouter.addRoute("sample", SampleTabActivity.class, null);
    }
}
