/*
 * Carries the detail type and store id for the transaction total request. It extends BaseParam
 * rather than LiveBaseParam.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * description:getTotalPrice的交易总金额参数.
 */

public class ShopJyTotalParam extends BaseParam {
    public int detailType;
    /**
     * storeId is a boxed Long, so it can stay null when never set, whereas detailType defaults to
     * 0.
     */
    public Long storeId;

    public int getDetailType() {
        return detailType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
