/*
 * Holds an anchor id, a code, a face id, a new signature, an order number and a phone, each with a
 * getter and setter. Gson writes faceId under the key h5faceId and orderNo under orderno, so these
 * two Java names differ from their JSON keys.
 */
package com.wellatra.livemanagernew.request;

import com.google.gson.annotations.SerializedName;
import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class ReportCertificationStatusParam extends LiveNewBaseParam {

    /**
     * 主播Id
     */
    public String anchorId;

    public String code;

    /**
     * h5FaceId
     */
    @SerializedName(value = "h5faceId")
    public String faceId;


    /**
     * 活体认证新签名
     */
    public String newSignature;

    /**
     * 本次实名认证唯一标识
     */
    @SerializedName(value = "orderno")
    public String orderNo;

    /**
     * 手机号
     */
    public String phone;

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

    /**
     * Sets the value Gson emits under the key h5faceId.
     */
    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setNewSignature(String newSignature) {
        this.newSignature = newSignature;
    }

    /**
     * Sets the value Gson emits under the key orderno.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
