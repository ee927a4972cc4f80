/*
 * Wraps one list of ExpressCompanyVO entries under pageList, returned as stored.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ExpressCompanyDataVO extends BaseVO {
    public List<ExpressCompanyVO> pageList;

    public List<ExpressCompanyVO> getPageList() {
        return pageList;
    }
}
