/*
 * Returns the message id of a verification code sent during account logoff, as one serializable
 * string field.
 */
package com.wellatra.livemanager.response;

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
