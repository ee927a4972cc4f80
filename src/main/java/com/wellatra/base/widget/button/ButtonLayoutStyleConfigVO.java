/*
 * Holds layout options for a row of operation buttons: gravity, which defaults to Gravity.RIGHT,
 * and whether to hide a divider line, which defaults to false. create and both setters return the
 * same instance, so settings chain, as in create().setHideDividerLine(true).
 */
package com.wellatra.base.widget.button;

import android.view.Gravity;

import com.wellatra.base.vo.BaseVO;

/**
 * description 操作按钮列样式配置类
 *
 */

public class ButtonLayoutStyleConfigVO extends BaseVO {

    public int layoutGravity = Gravity.RIGHT;

    public boolean hideDividerLine;

    public static ButtonLayoutStyleConfigVO create() {
        return new ButtonLayoutStyleConfigVO();
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public boolean isHideDividerLine() {
        return hideDividerLine;
    }

    public ButtonLayoutStyleConfigVO setHideDividerLine(boolean hideDividerLine) {
        this.hideDividerLine = hideDividerLine;
        return this;
    }

    public ButtonLayoutStyleConfigVO setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
        return this;
    }
}
