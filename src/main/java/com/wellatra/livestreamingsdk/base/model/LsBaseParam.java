package com.wellatra.livestreamingsdk.base.model;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LsBaseParam extends BaseParam {
    /**
     * Boxed Long, so storeId can stay null.
     */
    public Long storeId;
    public Long getStoreId() {
        return storeId;
    }
    public void setStoreId(Long storeId) {
        this.storeId=storeId;
    }
}
