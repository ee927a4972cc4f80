/*
 * One service type option: a display name and a boxed Integer code, null when absent.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsCompanyServiceTypeVO extends BaseVO {
    public String expressServiceName;
    public Integer expressServiceType;

    public String getExpressServiceName() {
        return expressServiceName;
    }

    public Integer getExpressServiceType() {
        return expressServiceType;
    }
}
