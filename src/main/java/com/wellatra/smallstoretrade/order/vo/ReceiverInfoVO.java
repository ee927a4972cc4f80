/*
 * Receiver details held by PackageDeliveryInfoDataVO: name, mobile, province, city, county, area
 * and address, ID card number and ID card images. Every field has a setter, but only
 * receiverMobile has a getter, so the others are read as public fields.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class ReceiverInfoVO extends BaseVO {
    /**
     * Set apart from idCardNo; nothing here checks that the images and the number match.
     */
    public IdCardExtraInfoVO idCardExtraInfo;
    public String idCardNo;
    public String receiverAddress;
    /**
     * receiverArea and receiverCounty are separate fields; neither setter derives or clears the
     * other.
     */
    public String receiverArea;
    public String receiverCity;
    public String receiverCounty;
    public String receiverMobile;
    public String receiverName;
    public String receiverProvince;

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setIdCardExtraInfo(IdCardExtraInfoVO idCardExtraInfo) {
        this.idCardExtraInfo = idCardExtraInfo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverCounty(String receiverCounty) {
        this.receiverCounty = receiverCounty;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }
}
