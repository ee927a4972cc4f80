/*
 * Carries a nullable store id, readable and settable, for live request parameter objects built on
 * BaseParam.
 */
package com.wellatra.media.base.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * @Describe 用于直播接口参数的基类
 */
public class LiveBaseParam extends BaseParam {
    /**
     * 店铺id
     */
    public Long storeId;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
