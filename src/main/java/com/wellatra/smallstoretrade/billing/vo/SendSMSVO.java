/*
 * Holds one message id string, read through getMsgId.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class SendSMSVO extends BaseVO {
    public String msgId;

    public String getMsgId() {
        return msgId;
    }
}
