package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * 验证码已发送: the id of the message the login sends back with the code.
 */
public class ValidateCodeVo extends BaseVo {
    public String msgId;

    public String getMsgId() {
        return msgId;
    }
}
