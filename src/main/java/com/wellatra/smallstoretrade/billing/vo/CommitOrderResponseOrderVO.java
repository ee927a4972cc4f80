/*
 * Holds one created order's number as text and its pid as a Long that may be null.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class CommitOrderResponseOrderVO extends BaseVO {
    public String orderNo;
    public Long pid;

    public String getOrderNo() {
        return orderNo;
    }

    public Long getPid() {
        return pid;
    }
}
