/*
 * Holds an order number, a pid and a list of store ids; only the first two have setters.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ParamsBoxVO extends BaseVO {
    public String orderNo;
    public Long pid;
    public List<Long> storeIdList;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }
}
