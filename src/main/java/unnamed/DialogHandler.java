/*
 * A JS API handler answering to hideProgressBar; it dismisses the activity's loading dialog and
 * does nothing when that dialog is null.
 */
package unnamed;

import com.wellatra.hybrid.activity.WMiniAppActivity;

/**
 * 关闭 showProgressBar 打开的加载框
 */
public class DialogHandler implements JsApiHandler {

    public String getApiName() {
        return "hideProgressBar";
    }

    public void handle(WMiniAppActivity activity) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissLoading();
        }
    }
}
