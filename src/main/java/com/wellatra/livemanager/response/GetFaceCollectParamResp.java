/*
 * Holds the parameters a face-capture step needs (app id, face id, nonce, order number, signature,
 * user id and version), all as strings read with Gson. Two of the fields also accept an alternate
 * JSON key, so a response that uses either spelling fills the same field. The getters and setters
 * pass values through unchanged.
 */
package com.wellatra.livemanager.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取人脸采集参数服务端api响应
 */
public class GetFaceCollectParamResp implements Serializable {
    /**
     * 应用唯一标识Id
     */
    @SerializedName(value = "appId", alternate = "webankAppId")
    public String appId;

    /**
     * 人员标识
     */
    @SerializedName(value = "faceId", alternate = "h5faceId")
    public String faceId;

    /**
     * 随机数
     */
    public String nonce;

    /**
     * 订单参数
     */
    public String orderNo;

    /**
     * 签名
     */
    public String sign;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 版本号
     */
    public String version;

    /**
     * Through Gson's SerializedName, appId is filled from either the "appId" key or its alternate
     * key when JSON is read, but writing always emits "appId". The faceId field follows the same
     * rule with its own alternate key.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
