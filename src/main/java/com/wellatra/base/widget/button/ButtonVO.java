/*
 * Groups a list of operation buttons with the location they share and the number the layout can
 * show.
 */
package com.wellatra.base.widget.button;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * description 操作按钮列VO
 *
 */

public class ButtonVO extends BaseVO {

    /**
     * Null until setButtonList is called. The setter stores the reference it receives, so callers
     * see later changes to the list they passed.
     */
    public List<OperationButtonVO> buttonList;
    /**
     * Null until set; nothing here ties it to each button's own buttonLocation.
     */
    public ButtonLocation buttonLocation;
    //布局可以显示的按钮数量，默认 -1
    public int layoutCanShowButtonCount = -1;

    public List<OperationButtonVO> getButtonList() {
        return buttonList;
    }

    public ButtonLocation getButtonLocation() {
        return buttonLocation;
    }

    /**
     * Returns -1 unless setLayoutCanShowButtonCount has stored a value.
     */
    public int getLayoutCanShowButtonCount() {
        return layoutCanShowButtonCount;
    }

    public void setButtonList(List<OperationButtonVO> buttonList) {
        this.buttonList = buttonList;
    }

    public void setButtonLocation(ButtonLocation buttonLocation) {
        this.buttonLocation = buttonLocation;
    }

    public void setLayoutCanShowButtonCount(int layoutCanShowButtonCount) {
        this.layoutCanShowButtonCount = layoutCanShowButtonCount;
    }
}
