/*
 * Request for ending a coupon activity, identified by its id together with the live code and a
 * type code, all set once by the constructor.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class EndCouponActiveParam extends LiveNewBaseParam {
    public long id;
    public String liveCode;
    public int type;

    public EndCouponActiveParam(long id, String liveCode, int type) {
        this.id = id;
        this.liveCode = liveCode;
        this.type = type;
    }
}
