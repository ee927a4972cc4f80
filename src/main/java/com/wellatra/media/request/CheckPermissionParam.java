/*
 * The store id is fixed at construction and, being a boxed Long, may be null.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 门店权限校验参数: the store asked about.
 */
public class CheckPermissionParam extends BaseParam {
    public Long storeId;

    public CheckPermissionParam(Long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreId() {
        return storeId;
    }
}
