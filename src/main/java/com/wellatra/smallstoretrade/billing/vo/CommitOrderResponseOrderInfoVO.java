/*
 * Holds the orders created by a commit as a list, plus a parent order number kept as a primitive
 * long.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CommitOrderResponseOrderInfoVO extends BaseVO {
    public List<CommitOrderResponseOrderVO> orderList;
    public long parentOrderNo;

    public List<CommitOrderResponseOrderVO> getOrderList() {
        return orderList;
    }
}
