/*
 * One receiver address: province, city, county, detail line, name, phone, postal code, id and a
 * selected flag, all read through getters. The Long id has the same type as
 * ConfirmBizInfoReqRequestVO.receiverAddressId, so a chosen entry's id can go straight into a
 * request.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class ReceiverAddressListVO extends BaseVO {
    public String cityName;
    public String countyName;
    public String detailAddress;
    public Long id;
    public String name;
    public String phone;
    public String postCode;
    public String provinceName;
    /**
     * A primitive, so an entry without the value reads as not selected.
     */
    public boolean selected;

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isSelected() {
        return selected;
    }
}
