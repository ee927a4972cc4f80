/*
 * Every Builder setter ignores its arguments and keeps nothing, so build returns a config that has
 * no fields, and a listener passed to addCustomView is never stored or called.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the carrier one-click login SDK's look of its login page (see PaySdkManager), with
 * the builder setters OneKeyLoginActivity calls. The stand-in shows no login page, so the look is
 * not kept.
 */
public class SystemBarConfig {

    /** Tap on a view added with addCustomView. */
    public interface OnCustomViewClickListener {
        void onClick(Context context, View view);
    }

    public static class Builder {
        public void setActivityAnim(String enterAnim, String exitAnim) {
        }

        public void setBackground(Drawable background) {
        }

        public void setDimAmount(float amount) {
        }

        public void setDialogMode(boolean dialog) {
        }

        public void setVirtualKeyHidden(boolean hidden) {
        }

        public void setVirtualKeyColor(int color) {
        }

        public void setToolbarHidden(boolean hidden) {
        }

        public void setLogoHidden(boolean hidden) {
        }

        public void setSloganHidden(boolean hidden) {
        }

        public void setNumberColor(int color) {
        }

        public void setNumberOffsetY(int offset) {
        }

        public void setNumberOffsetX(int offset) {
        }

        public void setNumberSize(int size) {
        }

        public void setNumberHeight(int height) {
        }

        public void setLoginButtonText(String text) {
        }

        public void setLoginButtonTextColor(int color) {
        }

        public void setLoginButtonBackground(Drawable background) {
        }

        public void setLoginButtonTextSize(int size) {
        }

        public void setLoginButtonHeight(int height) {
        }

        public void setLoginButtonWidth(int width) {
        }

        public void setLoginButtonOffsetY(int offset) {
        }

        public void setPrivacyOne(String name, String url) {
        }

        public void setPrivacyTwo(String name, String url) {
        }

        public void setPrivacyColors(int textColor, int linkColor) {
        }

        public void setPrivacyText(String before, String between, String between2, String between3, String after) {
        }

        public void setPrivacyOffsetY(int offset) {
        }

        public void setPrivacyOffsetX(int offset) {
        }

        public void setPrivacyCheckBoxShown(boolean shown) {
        }

        public void setPrivacyChecked(boolean checked) {
        }

        public void setPrivacyTextSize(int size) {
        }

        public void setPrivacyPageEnabled(boolean enabled) {
        }

        public void setPrivacyTitleShown(boolean shown) {
        }

        public void setPrivacyTitleColor(int color) {
        }

        public void setPrivacyTitleSize(int size) {
        }

        public void setPrivacyTitleHeight(int height) {
        }

        public void setPrivacyLayoutShown(boolean shown) {
        }

        public void setBackButtonShown(boolean shown) {
        }

        public void addCustomView(View view, boolean finishOnClick, boolean dialogType, OnCustomViewClickListener listener) {
        }

        public SystemBarConfig build() {
            return new SystemBarConfig();
        }
    }
}
