/*
 * One express company entry: account and bill type ids, channel and company codes, company and
 * display names, an onlineDelivery flag and a logistics order count. Only company code, company
 * name and the order count have setters; hasOrderCount returns onlineDelivery as is.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class ExpressCompanyVO extends BaseVO {
    public Integer accountId;
    /**
     * billTypeId and billTypeIdValue are separate fields of different types; nothing here keeps
     * them in step.
     */
    public Long billTypeId;
    public Integer billTypeIdValue;
    public String channelCode;
    public String companyCode;
    public String companyName;
    public String expressCompanyOnlyValue;
    /**
     * Primitive int, so it reads 0 until set; setLogisticsOrderCount stores any value, negatives
     * included.
     */
    public int logisticsOrderCount;
    public boolean onlineDelivery;
    /**
     * Kept apart from companyName; setCompanyName does not change it.
     */
    public String showCompanyName;

    public Integer getAccountId() {
        return accountId;
    }

    public Long getBillTypeId() {
        return billTypeId;
    }

    public Integer getBillTypeIdValue() {
        return billTypeIdValue;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getExpressCompanyOnlyValue() {
        return expressCompanyOnlyValue;
    }

    public int getLogisticsOrderCount() {
        return logisticsOrderCount;
    }

    public boolean isOnlineDelivery() {
        return onlineDelivery;
    }

    public String getShowCompanyName() {
        return showCompanyName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLogisticsOrderCount(int logisticsOrderCount) {
        this.logisticsOrderCount = logisticsOrderCount;
    }

    /**
     * Only companies delivered online (electronic waybills) keep an order count with the account.
     */
    public boolean hasOrderCount() {
        return onlineDelivery;
    }
}
