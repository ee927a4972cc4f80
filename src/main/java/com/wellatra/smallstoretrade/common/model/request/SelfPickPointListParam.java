package com.wellatra.smallstoretrade.common.model.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

import java.math.BigDecimal;

/**
 * The store's pick-up sites near a place (nearest first), a page of them.
 */
public class SelfPickPointListParam extends BaseParam {
    public BigDecimal longitude;
    public BigDecimal latitude;
    public int pageNum = 1;
    public int pageSize = 50;
}
