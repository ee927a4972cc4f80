/*
 * Holds one page of stock detail rows together with a list of category entries kept under the name
 * orderBy. It is a plain holder with public fields and matching getters and setters, and has no
 * logic or checks of its own.
 */
package com.wellatra.smallstoregoods.stock.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstorepublic.vo.CategoryVO;

import java.util.List;

/**
 * 库存明细数据
 *
 */

public class GoodsStockDetailDataVO extends BaseVO {

    public List<CategoryVO> orderBy;
    public ListPage<GoodsStockDetailVO> paginationData;

    public List<CategoryVO> getOrderBy() {
        return orderBy;
    }

    public ListPage<GoodsStockDetailVO> getPaginationData() {
        return paginationData;
    }

    public void setOrderBy(List<CategoryVO> orderBy) {
        this.orderBy = orderBy;
    }

    public void setPaginationData(ListPage<GoodsStockDetailVO> paginationData) {
        this.paginationData = paginationData;
    }
}
