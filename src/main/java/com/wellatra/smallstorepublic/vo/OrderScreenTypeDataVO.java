/*
 * Two-level filter data made of one main filter and a list of second-level title groups.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 以二层数据结构封装二级筛选项目数据
 */
public class OrderScreenTypeDataVO extends BaseVO {

    /**
     * 主筛选
     */
    public OrderScreenTabVO mainFilter;

    /**
     * 第二层数据
     */
    public List<OrderScreenTypeTitleVO> filterList;

    public OrderScreenTypeDataVO() {
        //以二层形式进行封装数据
    }

    /**
     * Creates and keeps an empty list on first read, so callers never get null and anything they
     * add to it is kept. After setFilterList(null), the next call makes a new empty list.
     */
    public List<OrderScreenTypeTitleVO> getFilterList() {
        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        return filterList;
    }

    public void setFilterList(List<OrderScreenTypeTitleVO> filterList) {
        this.filterList = filterList;
    }

    public OrderScreenTabVO getMainFilter() {
        return mainFilter;
    }

    public void setMainFilter(OrderScreenTabVO mainFilter) {
        this.mainFilter = mainFilter;
    }
}
