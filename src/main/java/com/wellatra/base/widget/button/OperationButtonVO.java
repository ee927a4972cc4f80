/*
 * Describes one operation button: a type string, a display name, a ButtonStyle preset and a
 * ButtonLocation, all read and written through plain getters and setters.
 */
package com.wellatra.base.widget.button;

import com.wellatra.base.vo.BaseVO;

/**
 * description 操作按钮VO
 *
 */

public class OperationButtonVO extends BaseVO {

    /**
     * 按钮类型
     */
    public String buttonType;
    /**
     * 按钮显示文案
     */
    public String buttonName;
    /**
     * 按钮显示样式 style 配置
     */
    public ButtonStyle buttonStyle;
    /**
     * 显示位置
     */
    public ButtonLocation buttonLocation;

    public ButtonLocation getButtonLocation() {
        return buttonLocation;
    }

    public String getButtonName() {
        return buttonName;
    }

    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonLocation(ButtonLocation buttonLocation) {
        this.buttonLocation = buttonLocation;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * Leaves every field null, to be filled in through the setters.
     */
    public OperationButtonVO() {
    }

    /**
     * Takes name, style and type, in an order that differs from the field order. buttonLocation
     * stays null until setButtonLocation is called.
     */
    public OperationButtonVO(String buttonName, ButtonStyle buttonStyle, String buttonType) {
        this.buttonName = buttonName;
        this.buttonStyle = buttonStyle;
        this.buttonType = buttonType;
    }
}
