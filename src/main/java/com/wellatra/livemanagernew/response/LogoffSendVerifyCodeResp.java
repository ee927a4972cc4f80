/*
 * Carries the msgId returned after a verification code is sent for account logoff.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class LogoffSendVerifyCodeResp implements Serializable {

    public String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
