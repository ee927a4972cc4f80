/*
 * Holds a publicKey and a shortKey as plain strings, both null until set. Nothing here generates,
 * parses or checks either key.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

public class KeyPairVo extends BaseVO {

    public String publicKey;
    public String shortKey;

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
