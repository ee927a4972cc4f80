/*
 * Carries a mobile token for one-key login and, optionally, shortKey and encryptKey. The
 * three-argument constructor sets all three. The one-argument constructor near the end sets only
 * the token and leaves both keys null.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * @description: 一键登录
 */
public class OneKeyLoginParam extends BaseParam {

    /**
     * 第三方token
     */
    public String mobileToken;

    /**
     * shortKey
     **/
    public String shortKey;

    /**
     * encryptKey
     **/
    public String encryptKey;

    public OneKeyLoginParam(String mobileToken, String shortKey, String encryptKey) {
        this.mobileToken = mobileToken;
        this.shortKey = shortKey;
        this.encryptKey = encryptKey;
    }

    public String getMobileToken() {
        return mobileToken;
    }

    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public OneKeyLoginParam(String mobileToken) {
        this.mobileToken = mobileToken;
    }

}
