/*
 * What the refusal page shows: a message, the refund balance as a BigDecimal, and the rights items
 * that can be refused. DisagreeRightsPresenter passes it to showDetails.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class DisagreeDetailsVO extends BaseVO {
    public String bizMessage;
    public BigDecimal refundBalance;
    public List<RightsOrderDetailVo> rightsOrderDetailVoList;

    public String getBizMessage() {
        return bizMessage;
    }

    public BigDecimal getRefundBalance() {
        return refundBalance;
    }

    public List<RightsOrderDetailVo> getRightsOrderDetailVoList() {
        return rightsOrderDetailVoList;
    }
}
