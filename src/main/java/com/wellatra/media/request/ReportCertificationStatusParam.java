/*
 * Reports a finished anchor certification with the anchor id, result code, face id, signature,
 * order number and phone. Gson's SerializedName maps faceId to the JSON key h5faceId and orderNo
 * to orderno, so those two keys differ from the Java names.
 */
package com.wellatra.media.request;

import com.google.gson.annotations.SerializedName;
import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 主播认证成功回调参数.
 *
 */

public class ReportCertificationStatusParam extends LiveBaseParam {

    /**
     * anchorId : string
     * code : string
     * h5faceId : string
     * newSignature : string
     * orderno : string
     * phone : string
     */

    public String anchorId;
    public String code;
    /**
     * The annotation, not the field name, sets the JSON key, so renaming this field still writes
     * and reads h5faceId.
     */
    @SerializedName("h5faceId")
    public String faceId;
    public String newSignature;
    @SerializedName("orderno")
    public String orderNo;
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

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setNewSignature(String newSignature) {
        this.newSignature = newSignature;
    }

    /**
     * The parameter is spelled orderno, like the JSON key, but its value is stored in the field
     * orderNo.
     */
    public void setOrderNo(String orderno) {
        this.orderNo = orderno;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
