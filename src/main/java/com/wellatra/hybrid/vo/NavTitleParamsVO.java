/*
 * Plain holder of navigation bar settings: left icon and text, title, right text, two right icons
 * and whether the bar is visible, each with a getter and setter.
 */
package com.wellatra.hybrid.vo;

/**
 * NavTitleParamsVO
 * 导航栏参数对象
 */

public class NavTitleParamsVO extends BaseVO {

    /**
     * Icons and texts are held as plain strings; the class does not check their format or content.
     */
    public String leftIcon;
    public String leftText;
    public String title;
    public String rightText;
    public String rightIcon;
    public String rightSecondIcon;
    /**
     * A Boolean object rather than boolean, so an unset value stays null and can be told apart
     * from false.
     */
    public Boolean titleBarVisible;

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getRightSecondIcon() {
        return rightSecondIcon;
    }

    public void setRightSecondIcon(String rightSecondIcon) {
        this.rightSecondIcon = rightSecondIcon;
    }

    public Boolean getTitleBarVisible() {
        return titleBarVisible;
    }

    public void setTitleBarVisible(Boolean titleBarVisible) {
        this.titleBarVisible = titleBarVisible;
    }
}
