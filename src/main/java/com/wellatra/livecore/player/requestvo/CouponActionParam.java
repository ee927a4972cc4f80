/*
 * Paged request that holds only the live code whose coupon actions are listed; the paging fields
 * come from PagedNewParam.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.PagedNewParam;

public class CouponActionParam extends PagedNewParam {
    public String liveCode;

    public CouponActionParam(String liveCode) {
        this.liveCode = liveCode;
    }
}
