/*
 * Bundles a coupon id, sendNum, addSendSum, a type and liveCode into an LsBaseParam. The
 * constructor sets all five public fields, and no field is derived from another.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

public class UpdateCouponParam extends LsBaseParam {
    public long id;
    public long sendNum;
    public long addSendSum;
    public int type;
    public String liveCode;

    public UpdateCouponParam(long id, long sendNum, long addSendSum, int type, String liveCode) {
        this.id = id;
        this.sendNum = sendNum;
        this.addSendSum = addSendSum;
        this.type = type;
        this.liveCode = liveCode;
    }

}
