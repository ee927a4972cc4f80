/*
 * Carries a store id and an aggregate id type. Both are boxed, so either can be null, and the
 * constructor sets only the store id.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class CheckPermissionParam extends BaseParam {

    public Long storeId;

    /**
     * Stays null unless setStoreIdAggregateIdType is called.
     */
    public Integer storeIdAggregateIdType;

    public CheckPermissionParam(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Integer getStoreIdAggregateIdType() {
        return storeIdAggregateIdType;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreIdAggregateIdType(Integer storeIdAggregateIdType) {
        this.storeIdAggregateIdType = storeIdAggregateIdType;
    }
}
