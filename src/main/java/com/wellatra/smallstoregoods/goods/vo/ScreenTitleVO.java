/*
 * Holds one filter group's title and the text shown for its current choice. The filter presenter
 * sets selectedShowText back to null when choices are cleared or reset.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class ScreenTitleVO extends BaseVO {
    public String title;
    public String selectedShowText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelectedShowText() {
        return selectedShowText;
    }

    public void setSelectedShowText(String selectedShowText) {
        this.selectedShowText = selectedShowText;
    }
}
