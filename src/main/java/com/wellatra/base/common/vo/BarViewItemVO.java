/*
 * One entry in the top bar: a type id, a display name, a message count, the TabViewItemVO buttons
 * under it and a selected flag. The fields are public, and the setters store values without
 * checking them.
 */
package com.wellatra.base.common.vo;

import java.io.Serializable;
import java.util.List;

import unnamed.NullSafe;

public class BarViewItemVO implements Serializable{

    /** 顶部模块展示ID **/
    public int barViewItemType;
    /** 顶部模块展示名称 **/
    public String itemName;
    /** 顶部模块消息总数 **/
    public Long messageCount;
    /** 该名称对应的按钮列表 **/
    public List<TabViewItemVO> tabList;
    /** 是否为当前选中Item **/
    public boolean isCurrent;

    public int getBarViewItemType() {
        return barViewItemType;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Unlike the other getters, this one does not return the raw field; it routes messageCount
     * through NullSafe.longOrZero.
     */
    public Long getMessageCount() {
        return NullSafe.longOrZero(messageCount);
    }

    public List<TabViewItemVO> getTabList() {
        return tabList;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setBarViewItemType(int barViewItemType) {
        this.barViewItemType = barViewItemType;
    }

    /**
     * The accessor pair is named setCurrent/isCurrent while the field itself is isCurrent, so the
     * parameter drops the prefix.
     */
    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMessageCount(Long messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getTabList.
     */
    public void setTabList(List<TabViewItemVO> tabList) {
        this.tabList = tabList;
    }

}
