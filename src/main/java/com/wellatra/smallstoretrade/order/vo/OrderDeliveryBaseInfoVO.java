package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.io.Serializable;
import java.util.List;

public class OrderDeliveryBaseInfoVO extends BaseVO {
    public Serializable addressInfo;
    public Serializable companyInfo;
    public Serializable expressServiceType;
    public List<NestWrapKeyValue> keyValues;

    public Serializable getAddressInfo() {
        return addressInfo;
    }

    public Serializable getCompanyInfo() {
        return companyInfo;
    }

    public Serializable getExpressServiceType() {
        return expressServiceType;
    }
}
