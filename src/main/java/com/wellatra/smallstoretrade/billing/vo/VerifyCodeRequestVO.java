/*
 * Collects the fields for checking a verification code: message id, phone, region code, type, the
 * typed code and a nested business parameter object.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class VerifyCodeRequestVO extends BaseVO {
    /**
     * Created eagerly, so getBusinessParam is non-null unless the field is reassigned, and callers
     * can set the key on it directly.
     */
    public VerifyCodeBusinessParamVO businessParam = new VerifyCodeBusinessParamVO();
    public String msgId;
    public String phone;
    public String regionCode;
    public Integer type;
    public String verifyCode;

    public VerifyCodeBusinessParamVO getBusinessParam() {
        return businessParam;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
