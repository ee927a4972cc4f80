/*
 * Holds the parameters for starting face collection as strings that Gson fills from JSON; two
 * fields accept an alternate key name, and the accessors pass values through unchanged.
 */
package com.wellatra.media.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFaceCollectParamResp implements Serializable {
    /**
     * On input Gson fills this from either appId or webankAppId; on output it always writes appId.
     */
    @SerializedName(value = "appId", alternate = {"webankAppId"})
    public String appId;
    /**
     * Same rule: h5faceId is also accepted on input, while faceId is the name written on output.
     */
    @SerializedName(value = "faceId", alternate = {"h5faceId"})
    public String faceId;
    public String nonce;
    public String orderNo;
    /**
     * Kept as the string received; nothing here computes or verifies it.
     */
    public String sign;
    public String userId;
    public String version;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }
}
