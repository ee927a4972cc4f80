/*
 * Holds one level-one filter condition: its type, id, title, level type, chosen state, chosen
 * level-two id, level-two list and a link to the ScreenTitleVO group above it.
 * RetailGoodsFilterPresenter builds it from a raw map entry that has a type key, then sets parent,
 * selected and selectedTwoLevelId itself.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ScreenOneLevelVO extends BaseVO {
    /** 1: chosen in place; 2: its level-two conditions are chosen from a list. */
    public int levelType;
    public boolean selected;
    public Long selectedTwoLevelId;
    public List<ScreenTwoLevelVO> subTwoLevelList;
    /** The group the condition stands in. */
    public ScreenTitleVO parent;
    public Integer type;
    public Long id;
    public String title;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * levelType and title have getters but no setters, so outside this class they are set only
     * through direct field access or by Gson.
     */
    public int getLevelType() {
        return levelType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Long getSelectedTwoLevelId() {
        return selectedTwoLevelId;
    }

    public void setSelectedTwoLevelId(Long selectedTwoLevelId) {
        this.selectedTwoLevelId = selectedTwoLevelId;
    }

    public List<ScreenTwoLevelVO> getSubTwoLevelList() {
        return subTwoLevelList;
    }

    public void setSubTwoLevelList(List<ScreenTwoLevelVO> subTwoLevelList) {
        this.subTwoLevelList = subTwoLevelList;
    }

    public ScreenTitleVO getParent() {
        return parent;
    }

    public void setParent(ScreenTitleVO parent) {
        this.parent = parent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
