/*
 * Wraps a store id and an UpdateLiveMsg so both travel in one BaseParam; the constructor stores
 * the given message reference as it is.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class UpdateLiveParam extends BaseParam {
    public Long storeId;
    public UpdateLiveMsg roomV4Request;

    public UpdateLiveParam(Long storeId, UpdateLiveMsg roomV4Request) {
        this.storeId = storeId;
        this.roomV4Request = roomV4Request;
    }
}
