/*
 * Handles the "setHeadData" JS call by parsing its JSON params and applying them to the navigation
 * bar: title, right text and icons, left text, click listener and visibility. Empty or missing
 * text and icon fields clear their slots instead of keeping values from an earlier call.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.wellatra.hybrid.R;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.vo.NavTitleParamsVO;

/**
 * 设置导航条
 *
 */
public class NavTitleHandler implements JsApiHandler {

    @Override
    public String getName() {
        return "setHeadData";
    }

    @Override
    public void setHeadData(WebView webView, String params, String cbId, NaviBarController mNaviBar, WMiniAppActivity activity) {
        Gson gson = new Gson();
        NavTitleParamsVO response = gson.fromJson(params, NavTitleParamsVO.class);
        mNaviBar.setTitle(response.getTitle());
        // Right text longer than three characters also resizes the right layout before the text is
        // set.
        if (!TextUtils.isEmpty(response.getRightText()) && response.getRightText().length() > 3) {
            mNaviBar.setRightLayout(100, -1, 15, -1);
        }
        if (!TextUtils.isEmpty(response.getRightText())) {
            mNaviBar.setRightText(response.getRightText(), activity.getResources().getColor(R.color.font_black));
        } else {
            mNaviBar.setRightText("", activity.getResources().getColor(R.color.font_black));
        }

        if (!TextUtils.isEmpty(response.getRightIcon())) {
            // Icon names come without an extension; ".png" is appended before the activity loads
            // the bitmap.
            mNaviBar.setRightBitmap(activity.loadBitmap(response.getRightIcon() + ".png"));
        } else {
            mNaviBar.setRightBitmap(null);
        }

        if (!TextUtils.isEmpty(response.getLeftText())) {
            mNaviBar.setLeftText(response.getLeftText());
        } else {
            mNaviBar.setLeftText("");
        }

        TextUtils.isEmpty(response.getLeftIcon());

        if (!TextUtils.isEmpty(response.getRightSecondIcon())) {
            mNaviBar.setRightOneBitmap(activity.loadBitmap(response.getRightSecondIcon() + ".png"));
        } else {
            mNaviBar.setRightOneBitmap(null);
        }

        // Left click acts as back. Right and second-right clicks are sent back to the page with
        // this call's cbId, so the most recent setHeadData call receives them.
        mNaviBar.setListener(new NaviBarController.NaviBarListener() {
            @Override
            public void onLeftClick() {
                activity.onBackPressed();
            }

            @Override
            public void onLeftSecondClick() {

            }

            @Override
            public void onRightClick() {
                WebViewJsBridge.sendRightClick(webView, cbId);
            }

            @Override
            public void onRightSecondClick() {
                WebViewJsBridge.sendRightSecondClick(webView, cbId);
            }

            @Override
            public void onCenterClick() {

            }
        });
        // A missing visibility flag defaults to shown.
        if (response.getTitleBarVisible() == null) {
            response.setTitleBarVisible(true);
        }
        mNaviBar.setVisible(response.getTitleBarVisible());
    }
}
