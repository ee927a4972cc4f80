/*
 * Holds a mobile token plus a short key and an encryption key, where the two keys are optional.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class OneKeyLoginParam extends BaseParam {

    public String mobileToken;
    /**
     * shortKey and encryptKey have no accessors and can be reached only as public fields.
     */
    public String shortKey;                                                                        // 短key
    public String encryptKey;                                                                      // 密钥

    /**
     * There are two constructors: this one sets all three fields, while the one-argument form
     * below sets only the token and leaves both keys null.
     */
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
