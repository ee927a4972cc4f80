package com.webank.facelight.contants;

import java.io.Serializable;

/**
 * Stand-in for the webank face SDK's verification result (part of an SDK no registry serves): on
 * success the order's sign with the liveness and similarity scores, otherwise the error.
 */
public class WbFaceVerifyResult implements Serializable {
    public boolean success;
    public String sign;
    public String liveRate;
    public String similarity;
    public String orderNo;
    public WbFaceError error;
    /** The user's picture (base64), where the SDK was asked for it. */
    public String userImageString;

    public boolean isSuccess() {
        return success;
    }

    public void setIsSuccess(boolean success) {
        this.success = success;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public WbFaceError getError() {
        return error;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public void setUserImageString(String userImageString) {
        this.userImageString = userImageString;
    }
}
