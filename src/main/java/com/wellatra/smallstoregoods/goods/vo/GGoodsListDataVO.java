/*
 * Holds one page of goods as GGoodsVO entries in pageList, with a separate totalCount that is set
 * on its own and not derived from the page's size.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class GGoodsListDataVO extends BaseVO {
    public List<GGoodsVO> pageList;
    public Long totalCount;

    public List<GGoodsVO> getPageList() {
        return pageList;
    }

    public void setPageList(List<GGoodsVO> pageList) {
        this.pageList = pageList;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
