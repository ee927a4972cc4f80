package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 获取验证码签名 key 的请求参数: the text the code key is asked for (phone followed by country
 * code) and the kind of code (1 = login).
 */
public class CodeKeyParam extends BaseParam {
    public String key;
    public int type;

    public CodeKeyParam(String key, int type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
