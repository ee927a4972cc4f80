/*
 * Carries one condition of the list query: filterType, filterId and parentId.
 * RetailGoodsFilterPresenter.buildQueryParams sets parentId only for level-two conditions and
 * leaves it null for level-one ones.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class ScreenParam extends BaseVO {
    public Integer filterType;
    public Long filterId;
    public Long parentId;

    public Integer getFilterType() {
        return filterType;
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public Long getFilterId() {
        return filterId;
    }

    public void setFilterId(Long filterId) {
        this.filterId = filterId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
