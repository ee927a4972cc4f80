/*
 * Carries a store id and a settlement detail type for a settlement-total request. storeId is boxed
 * and null until set, while detailType defaults to 0.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 结算合计请求参数
 */
public class ShopJyTotalParam extends BaseParam {

    public Long storeId;

    /**
     * 结算类型
     */
    public int detailType;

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
