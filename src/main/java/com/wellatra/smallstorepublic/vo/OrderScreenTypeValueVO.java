/*
 * One selectable filter option with a display name, an untyped value, a selected flag, an enabled
 * flag and a link to its parent group.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils4;

/**
 * 订单筛选类型
 */
public class OrderScreenTypeValueVO extends BaseVO {
    /**
     * 当前的状态是是否选中
     */
    public boolean mIsSelected;

    /**
     * 是否可用的
     */
    public boolean isUse = true;

    /**
     * 名称
     */
    public String name;

    /**
     * 对应的值
     */
    public Object value;

    /**
     * 选中的父节点信息
     */
    public OrderScreenTypeTitleVO parent;

    /**
     * Options start enabled because isUse is initialised to true, while selection starts as false.
     */
    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public String getName() {
        // The name is passed through StringUtils4.convert when read.
        return StringUtils4.convert(this.name);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * value is a plain Object, so callers must know its runtime type before casting it.
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public OrderScreenTypeTitleVO getParent() {
        return parent;
    }

    /**
     * The parent link is set on its own; nothing here adds the option to the parent's
     * filterValueList.
     */
    public void setParent(OrderScreenTypeTitleVO parent) {
        this.parent = parent;
    }
}
