/*
 * Request parameter that adds a store id and a store type to BaseParam. Both are boxed and start
 * null, so they stay unset unless a setter or a direct field write assigns them.
 */
package com.wellatra.livebase.http.model;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class LiveBaseParam extends BaseParam {

    public Long storeId;//门店ID
    public Integer storeIdAggregateIdType;//门店类型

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
