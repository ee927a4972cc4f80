/*
 * Request body naming a store, a coupon detail id and a live code. The constructor sets the public
 * fields once, and there are no setters.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class EndCouponActiveParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    /** 优惠情况明细Id */
    public long id;
    /**互动ID*/
    public String liveCode;

    public EndCouponActiveParam(Long storeId, long id, String liveCode) {
        this.storeId = storeId;
        this.id = id;
        this.liveCode = liveCode;
    }

}
