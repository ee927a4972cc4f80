package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 一键登录请求参数: the carrier's token for the phone number.
 */
public class OneKeyLoginParam extends BaseParam {
    public String mobileToken;

    public OneKeyLoginParam(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public String getMobileToken() {
        return mobileToken;
    }
}
