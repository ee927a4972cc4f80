/*
 * One page of rights items plus the total across all pages. totalCount is boxed, so it can be
 * null.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class RightsListVo extends BaseVO {
    public List<RightsVo> pageList;
    public Integer totalCount;

    public List<RightsVo> getPageList() {
        return pageList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
