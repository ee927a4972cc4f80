/*
 * One entry in a ScreenTitleVO list: an id, title and type, a reference to its group plus a parent
 * id, selection flags, a nested second-level list and a selected second-level id.
 */
package com.wellatra.base.vo;

import java.util.List;

import unnamed.NullSafe;

public class ScreenVO extends BaseVO {
    public boolean hasSub;
    public Long id;
    /**
     * parent and parentId are set by separate setters, so nothing here keeps them consistent; the
     * parent reference also makes the object graph cyclic when that ScreenTitleVO lists this item.
     */
    public ScreenTitleVO parent;
    public Long parentId;
    public List<Object> screenTwoLevelList;
    public boolean selected;
    public Long selectedTwoLevelId;
    public String title;
    public Integer type;

    public Long getId() {
        // Only getId goes through NullSafe; getParentId and getSelectedTwoLevelId return the raw
        // Long, which may be null and throws NullPointerException if unboxed to long.
        return NullSafe.longOrZero(this.id);
    }

    public ScreenTitleVO getParent() {
        return this.parent;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public List<Object> getScreenTwoLevelList() {
        return this.screenTwoLevelList;
    }

    public Long getSelectedTwoLevelId() {
        return this.selectedTwoLevelId;
    }

    public String getTitle() {
        return NullSafe.stringOrEmpty(this.title);
    }

    public Integer getType() {
        return NullSafe.intOrZero(this.type);
    }

    public boolean isHasSub() {
        return this.hasSub;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParent(ScreenTitleVO parent) {
        this.parent = parent;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setScreenTwoLevelList(List<Object> screenTwoLevelList) {
        this.screenTwoLevelList = screenTwoLevelList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedTwoLevelId(Long selectedTwoLevelId) {
        this.selectedTwoLevelId = selectedTwoLevelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
