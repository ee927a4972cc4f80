/*
 * Pairs a boxed expressCashBizId with the list of service type options, either of which may be
 * null; OrderDeliveryBaseInfoVO holds one as expressServiceType.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class LogisticsCompanyServiceTypeDataVO extends BaseVO {
    public Long expressCashBizId;
    public List<LogisticsCompanyServiceTypeVO> expressServiceTypeList;

    public Long getExpressCashBizId() {
        return expressCashBizId;
    }

    public List<LogisticsCompanyServiceTypeVO> getExpressServiceTypeList() {
        return expressServiceTypeList;
    }
}
