/*
 * Describes a goods category tab with a title, an id and a selected flag.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class SelectGoodsTabVO extends BaseVO {
    /**
     * Children are of the same type, so tabs can nest to any depth.
     */
    public List<SelectGoodsTabVO> childrenClassify;
    public Long classifyId;
    public boolean selected;
    public String title;

    public List<SelectGoodsTabVO> getChildrenClassify() {
        return childrenClassify;
    }

    public Long getClassifyId() {
        return classifyId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
