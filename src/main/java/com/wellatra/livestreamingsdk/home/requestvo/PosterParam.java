/*
 * Holds the request for a poster as a store id, an id and a type, set together by the constructor.
 */
package com.wellatra.livestreamingsdk.home.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 获取海报
 */
public class PosterParam extends BaseParam {

    public Long storeId;
    public long id;
    public long type;

    /**
     * The argument order is storeId, id, type. LiveListPresenter.getPoster passes its pid first,
     * so pid lands in storeId.
     */
    public PosterParam(Long storeId, long id, long type) {
        this.storeId = storeId;
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public Long getStoreId() {
        return storeId;
    }

    public long getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setType(long type) {
        this.type = type;
    }
}
