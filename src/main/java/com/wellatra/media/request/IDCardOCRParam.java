/*
 * Packs the URLs of the front and back ID card images plus a phone number for the ID card
 * recognition request. The only constructor takes all three values, so each instance starts with
 * them assigned, although any of them may be null.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 身份证信息识别接口参数.
 *
 */

public class IDCardOCRParam extends LiveBaseParam {


    /**
     * idCardPositiveUrl : string
     * idCardNegativeUrl : string
     * phone : string
     */

    public String idCardPositiveUrl;
    public String idCardNegativeUrl;
    public String phone;

    /**
     * The argument order is front image URL, back image URL, then phone. All three are String, so
     * swapping the first two still compiles.
     */
    public IDCardOCRParam(String idCardPositiveUrl, String idCardNegativeUrl, String phone) {
        this.idCardPositiveUrl = idCardPositiveUrl;
        this.idCardNegativeUrl = idCardNegativeUrl;
        this.phone = phone;
    }

    public String getIdCardNegativeUrl() {
        return idCardNegativeUrl;
    }

    public String getIdCardPositiveUrl() {
        return idCardPositiveUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setIdCardNegativeUrl(String idCardNegativeUrl) {
        this.idCardNegativeUrl = idCardNegativeUrl;
    }

    public void setIdCardPositiveUrl(String idCardPositiveUrl) {
        this.idCardPositiveUrl = idCardPositiveUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
