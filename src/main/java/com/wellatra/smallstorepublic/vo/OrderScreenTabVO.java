/*
 * Main filter tab for order screening, holding a field name, a title, a sort order, a type and its
 * list of OrderScreenTabItemVO options. The two string getters pass the stored value through
 * StringUtils4.convert, and the rest return their fields as stored.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

import unnamed.StringUtils4;

/**
 * 包含筛选编号和筛选列表
 */
public class OrderScreenTabVO extends BaseVO {
    public String fieldName;
    public String filterName;//筛选标题
    /**
     * Sort order and type are boxed Integers, so either may be null when absent.
     */
    public Integer filterSort;
    public Integer filterType;
    /**
     * Returned as stored, so it is null until set.
     */
    public List<OrderScreenTabItemVO> filterValueList;

    public String getFieldName() {
        return StringUtils4.convert(this.fieldName);
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFilterName() {
        return StringUtils4.convert(this.filterName);
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public Integer getFilterSort() {
        return filterSort;
    }

    public void setFilterSort(Integer filterSort) {
        this.filterSort = filterSort;
    }

    public Integer getFilterType() {
        return filterType;
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public List<OrderScreenTabItemVO> getFilterValueList() {
        return filterValueList;
    }

    public void setFilterValueList(List<OrderScreenTabItemVO> filterValueList) {
        this.filterValueList = filterValueList;
    }
}
