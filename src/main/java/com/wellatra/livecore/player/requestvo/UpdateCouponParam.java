/*
 * Request for updating a coupon activity. It carries the activity id, the send number and an
 * additional send sum, a type code, the live code and an optional boxed roomId.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class UpdateCouponParam extends LiveNewBaseParam {

    public long addSendSum;

    public long id;
    public String liveCode;

    public Long roomId;

    public long sendNum;

    public int type;

    /**
     * Parameter order is id, sendNum, addSendSum; all three are long, so swapped arguments still
     * compile.
     */
    public UpdateCouponParam(long id, long sendNum, long addSendSum, int type, String liveCode, Long roomId) {
        this.id = id;
        this.sendNum = sendNum;
        this.addSendSum = addSendSum;
        this.type = type;
        this.liveCode = liveCode;
        this.roomId = roomId;
    }
}
