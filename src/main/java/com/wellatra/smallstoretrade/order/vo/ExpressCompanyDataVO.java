package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.Collection;

public class ExpressCompanyDataVO extends BaseVO {
    public Collection<? extends Object> pageList;

    public Collection<? extends Object> getPageList() {
        return pageList;
    }
}
