/*
 * Data for package delivery: key-value rows, existing packages, a boxed order source code,
 * receiver info and unDeliveryGoodsList goods.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;

import java.util.List;

public class PackageDeliveryInfoDataVO extends BaseVO {
    public List<NestWrapKeyValue> keyValues;
    /**
     * Named like DeliveryModeDetailVO.logisticsOrderList but typed PackageVO, not
     * LogisticsOrderList.
     */
    public List<PackageVO> logisticsOrderList;
    /**
     * Boxed, so it may be null.
     */
    public Integer orderSource;
    public ReceiverInfoVO receiverInfo;
    public List<GoodsVO> unDeliveryGoodsList;

    public List<NestWrapKeyValue> getKeyValues() {
        return keyValues;
    }

    public List<PackageVO> getLogisticsOrderList() {
        return logisticsOrderList;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public ReceiverInfoVO getReceiverInfo() {
        return receiverInfo;
    }

    public List<GoodsVO> getUnDeliveryGoodsList() {
        return unDeliveryGoodsList;
    }
}
