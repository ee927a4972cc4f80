/*
 * Request body for a token refresh: BaseParam's common fields plus the refresh token, reached
 * through a plain getter and setter.
 */
package com.wellatra.base.mvp.token;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 刷新 token 的参数
 */
public class RefreshTokenParam extends BaseParam {
    public String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
