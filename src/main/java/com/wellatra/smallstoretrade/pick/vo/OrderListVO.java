/*
 * Holds one page of order list items and the total count across all pages. Only the page list has
 * a setter.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class OrderListVO extends BaseVO {
    public List<QueryOrderListItemResponse> pageList;
    public int totalCount;

    public List<QueryOrderListItemResponse> getPageList() {
        return pageList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageList(List<QueryOrderListItemResponse> pageList) {
        this.pageList = pageList;
    }
}
