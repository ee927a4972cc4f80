/*
 * One tab under a BarViewItemVO: a display name, a display value and two business parameters, one
 * a single Integer and one a list. Only getTabValue changes its field before returning it.
 */
package com.wellatra.base.common.vo;

import java.io.Serializable;
import java.util.List;

import unnamed.NullSafe;

public class TabViewItemVO implements Serializable {

    /** 顶部Tab展示名称 **/
    public String tabName;
    /** 顶部Tab展示数值 **/
    public Integer tabValue;
    /** 顶部Tab业务参数1 **/
    public Integer tabParam;
    /** 顶部Tab业务参数2 **/
    public List<Integer> tabParamsList;

    public String getTabName() {
        return tabName;
    }

    public Integer getTabParam() {
        return tabParam;
    }

    public List<Integer> getTabParamsList() {
        return tabParamsList;
    }

    /**
     * Routes tabValue through NullSafe.intOrZero, whereas tabParam and tabParamsList come back as
     * stored and may be null.
     */
    public Integer getTabValue() {
        return NullSafe.intOrZero(tabValue);
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabParam(Integer tabParam) {
        this.tabParam = tabParam;
    }

    public void setTabParamsList(List<Integer> tabParamsList) {
        this.tabParamsList = tabParamsList;
    }

    public void setTabValue(Integer tabValue) {
        this.tabValue = tabValue;
    }

}
