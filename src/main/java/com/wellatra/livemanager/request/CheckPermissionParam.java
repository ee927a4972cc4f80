/*
 * Holds a store id and an aggregate id type for a permission check, both boxed so either may be
 * null.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 权限校验请求参数
 */
public class CheckPermissionParam extends BaseParam {

    public Long storeId;
    /**
     * Stays null after construction, because the constructor fills only storeId;
     * setStoreIdAggregateIdType or a direct field write supplies it.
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
