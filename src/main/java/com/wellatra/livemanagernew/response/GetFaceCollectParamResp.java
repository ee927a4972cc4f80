/*
 * Holds the parameters for a face-collection step: version, userId, faceId, nonce, orderNo, sign
 * and an app id, all as strings passed through getters and setters.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class GetFaceCollectParamResp implements Serializable {

    public String version;
    public String userId;
    public String faceId;
    public String nonce;
    public String orderNo;
    public String sign;
    public String webankAppId;

    /**
     * The app id accessors are named getAppId and setAppId but read and write the webankAppId
     * field, so the property name and the field name differ.
     */
    public String getAppId() {
        return webankAppId;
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

    public void setAppId(String webankAppId) {
        this.webankAppId = webankAppId;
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

    /**
     * sign is stored exactly as received; nothing here computes or verifies it.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
