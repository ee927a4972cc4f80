/*
 * Carries the same store id and store type pair as LiveBaseParam, but on top of SynBaseParam
 * instead of BaseParam. Both fields are boxed, start null and are written directly or through the
 * setters.
 */
package com.wellatra.livebase.http.model;

import com.wellatra.base.mvp.v2.model.SynBaseParam;

public class LiveNewBaseParam extends SynBaseParam {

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
