/*
 * Answers the mini-app JS call "showProgressBar" by showing the activity's loading dialog;
 * non-empty params are first parsed with Gson to set whether the dialog can be cancelled, and
 * empty params leave the previous setting in place.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.vo.ShowProgressParamsVO;

public class ShowProgressBarHandler implements JsApiHandler {

    public String getApiName() {
        return "showProgressBar";
    }

    public void handle(final WMiniAppActivity activity, final String params) {
        if (!TextUtils.isEmpty(params)) {
            // 是否需要点击取消
            activity.loadingCancelable = new Gson().fromJson(params, ShowProgressParamsVO.class).isCancelable();
        }
        // 显示加载框
        activity.showLoadingDialog();
    }
}
