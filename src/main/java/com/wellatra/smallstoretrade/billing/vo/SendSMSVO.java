package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class SendSMSVO extends BaseVO {
    public Long msgId;

    public Long getMsgId() {
        return msgId;
    }
}
