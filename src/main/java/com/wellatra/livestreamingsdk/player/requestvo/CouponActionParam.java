/*
 * Request body naming a store, a page index and a live code for coupon-action lookups. The
 * constructor sets all three, and there are no setters.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class CouponActionParam extends BaseParam {

    /** 商户号 */
    public Long storeId;
    public int pageIndex;
    /**互动ID*/
    public String liveCode;

    public CouponActionParam(Long storeId, int pageIndex, String liveCode) {
        this.storeId = storeId;
        this.pageIndex = pageIndex;
        this.liveCode = liveCode;
    }
}
