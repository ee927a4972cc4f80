package com.wellatra.smallstoretrade.billing.vo.updateOrder.request;

import com.wellatra.base.vo.BaseVO;

public class UpdateOrderRequestVO extends BaseVO {
    public ConfirmBizInfoReqRequestVO confirmBizInfoReq;
    public DiscountInfoRequestVO discountInfo;

    public DiscountInfoRequestVO getDiscountInfo() {
        return discountInfo;
    }

    public void setConfirmBizInfoReq(ConfirmBizInfoReqRequestVO confirmBizInfoReq) {
        this.confirmBizInfoReq = confirmBizInfoReq;
    }

    public void setDiscountInfo(DiscountInfoRequestVO discountInfo) {
        this.discountInfo = discountInfo;
    }
}
