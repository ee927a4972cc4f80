/*
 * Carries a certification result: order number, phone, code, anchor id, a new signature and a
 * face-verification id. Each is a string that stays null until set through its plain getter and
 * setter.
 */
package com.wellatra.livemanager.request;

import com.google.gson.annotations.SerializedName;
import com.wellatra.livebase.http.model.LiveBaseParam;

public class ReportCertificationStatusParam extends LiveBaseParam {

    /**
     * Gson uses the JSON key orderno for this field and h5faceId for faceId below; every other
     * field keeps its own name.
     */
    @SerializedName("orderno")
    public String orderNo;

    public String phone;

    public String code;

    public String anchorId;

    public String newSignature;

    /**
     * 人脸识别验证ID
     **/
    @SerializedName("h5faceId")
    public String faceId;

    public String getAnchorId() {
        return anchorId;
    }

    public String getCode() {
        return code;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getNewSignature() {
        return newSignature;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setNewSignature(String newSignature) {
        this.newSignature = newSignature;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
