/*
 * Collects the fields for adding a customer's ID card: the customer's id and type, whether it is
 * the default, its authenticated state, and the card's name, number and front and back image URLs.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class AddCustomerCardNoParam extends BaseVO {
    /**
     * The Boolean, Integer and Long fields are boxed, so each stays null until set; authenticated
     * and isDefault have getters but no setters, so they are set through the public fields.
     */
    public Boolean authenticated;
    public Integer customerType;
    public Long customerWid;
    public Boolean isDefault;
    public String idCardBackUrl;
    public String idCardFrontUrl;
    public String idCardName;
    public String idCardNumber;

    public Boolean getAuthenticated() {
        return authenticated;
    }

    public Long getCustomerWid() {
        return customerWid;
    }

    /**
     * Named getDefault, not getIsDefault, though it reads isDefault.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public void setCustomerWid(Long customerWid) {
        this.customerWid = customerWid;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }
}
