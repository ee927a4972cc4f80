/*
 * Serializable result of a token refresh that offers only getters, though its fields are public
 * and can still be written. The time unit of expiresIn and timestamp is not fixed by this class.
 */
package com.wellatra.base.mvp.token;

import java.io.Serializable;

/**
 * 刷新 token 的结果：token、refreshToken、signSalt、encryptKey 均为密文
 */
public class RefreshTokenRes implements Serializable {
    public String token;
    public String refreshToken;
    public String signSalt;
    public String encryptKey;
    public long expiresIn;
    public long timestamp;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSignSalt() {
        return signSalt;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
