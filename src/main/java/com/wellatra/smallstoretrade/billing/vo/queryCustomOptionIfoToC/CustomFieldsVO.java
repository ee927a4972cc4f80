/*
 * Describes one selectable custom option that can hold child options of its own type, forming a
 * tree through customFieldsVOS. Only the child list and the selected flag have setters, so callers
 * can swap in a new child list or toggle a selection. Every other field is public and is written
 * directly.
 */
package com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CustomFieldsVO extends BaseVO {
    public List<CustomFieldsVO> customFieldsVOS;
    public long id;
    /**
     * A boxed Long, so it can be null, while the primitive id and parentId read as 0 when unset.
     */
    public Long optionBaseId;
    public String optionName;
    public String parentCode;
    public long parentId;
    public boolean selected;
    public String showText;

    public List<CustomFieldsVO> getCustomFieldsVOS() {
        return customFieldsVOS;
    }

    public long getId() {
        return id;
    }

    public Long getOptionBaseId() {
        return optionBaseId;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getShowText() {
        return showText;
    }

    /**
     * Stores the given list by reference, so later changes to that list show up here too.
     */
    public void setCustomFieldsVOS(List<CustomFieldsVO> customFieldsVOS) {
        this.customFieldsVOS = customFieldsVOS;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
