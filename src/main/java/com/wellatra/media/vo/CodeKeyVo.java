package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * 验证码签名 key: the key the SMS-code request is signed with.
 */
public class CodeKeyVo extends BaseVo {
    public String codeKey;

    public String getCodeKey() {
        return codeKey;
    }
}
