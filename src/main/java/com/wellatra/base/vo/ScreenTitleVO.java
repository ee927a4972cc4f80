/*
 * Holds a titled group of ScreenVO items with a type code and the text shown for the current
 * selection.
 */
package com.wellatra.base.vo;

import java.util.List;

import unnamed.NullSafe;

public class ScreenTitleVO extends BaseVO {
    public List<ScreenVO> itemList;
    public String selectedShowText;
    public String title;
    public Integer type;

    public List<ScreenVO> getItemList() {
        // Returns the stored list itself, possibly null; only the string and Integer getters go
        // through NullSafe.
        return this.itemList;
    }

    public String getSelectedShowText() {
        return NullSafe.stringOrEmpty(this.selectedShowText);
    }

    public String getTitle() {
        return NullSafe.stringOrEmpty(this.title);
    }

    public Integer getType() {
        return NullSafe.intOrZero(this.type);
    }

    public void setItemList(List<ScreenVO> itemList) {
        this.itemList = itemList;
    }

    public void setSelectedShowText(String selectedShowText) {
        this.selectedShowText = selectedShowText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
