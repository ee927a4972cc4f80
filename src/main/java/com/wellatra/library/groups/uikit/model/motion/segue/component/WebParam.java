/*
 * Settings for opening a web page: title, address, an integer button value and two flags that hide
 * the share and more buttons. Both flags start true, so the buttons are hidden unless a caller
 * sets the flag to false.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * Description:
 * 微页面配置的信息
 */
public class WebParam extends BaseObject {
    public String title = null;
    public String url = null;
    /**
     * Defaults to 0 and is passed through as a raw integer with no range check.
     */
    public int btn = 0;
    /**
     * True by default, so this button stays hidden unless set to false.
     */
    public boolean hideShareBtn = true;
    public boolean hideMoreBtn = true;

    public int getBtn() {
        return btn;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHideMoreBtn() {
        return hideMoreBtn;
    }

    public boolean isHideShareBtn() {
        return hideShareBtn;
    }

    public void setBtn(int btn) {
        this.btn = btn;
    }

    public void setHideMoreBtn(boolean hideMoreBtn) {
        this.hideMoreBtn = hideMoreBtn;
    }

    public void setHideShareBtn(boolean hideShareBtn) {
        this.hideShareBtn = hideShareBtn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
