/*
 * Bundles a delivery address, an express company and its service type data with key-value rows.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.io.Serializable;
import java.util.List;

public class OrderDeliveryBaseInfoVO extends BaseVO {
    public DeliveryAddressVO addressInfo;
    public ExpressCompanyVO companyInfo;
    public LogisticsCompanyServiceTypeDataVO expressServiceType;
    /**
     * Unlike the other three fields, keyValues has no getter and is read as the public field.
     */
    public List<NestWrapKeyValue> keyValues;

    public DeliveryAddressVO getAddressInfo() {
        return addressInfo;
    }

    public ExpressCompanyVO getCompanyInfo() {
        return companyInfo;
    }

    public LogisticsCompanyServiceTypeDataVO getExpressServiceType() {
        return expressServiceType;
    }
}
