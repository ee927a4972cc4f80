/*
 * Carries a short key and a public key issued by the server as two strings with plain accessors;
 * no key parsing or cryptography happens in this class.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

public class KeyPairVo extends BaseVO {
    /**
     * 服务器生成的短key
     */
    public String shortKey;
    /**
     * 服务器给的公钥
     */
    public String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public String getShortKey() {
        return shortKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }
}
