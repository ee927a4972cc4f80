/*
 * Holds the outcome of a payment: a success flag, a fail reason, a trade status number, the trade
 * id, the parent order number and a list of per-order entries.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class PayResultVO extends BaseVO {
    public String failReason;
    public List<ParamsBoxVO> orderList;
    public String parentOrderNo;
    /**
     * Has a getter but no setter, as does tradeId, so both are set through the public fields; as a
     * primitive it is false until set.
     */
    public boolean successed;
    public Long tradeId;
    public int tradeStatus;

    public String getFailReason() {
        return failReason;
    }

    public List<ParamsBoxVO> getOrderList() {
        return orderList;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderList(List<ParamsBoxVO> orderList) {
        this.orderList = orderList;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }
}
