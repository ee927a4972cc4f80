/*
 * Carries the address lists returned by the repository; the presenter hands the whole object to
 * the view for both country and area loads.
 */
package com.wellatra.base.common.addressmanager.registerAddress;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class RegisterAddressVo extends BaseVO {

    public List<AddressVO> getAreaInfoList() {
        return areaInfoList;
    }

    public List<AddressVO> getCountryInfoList() {
        return countryInfoList;
    }

    public void setAreaInfoList(List<AddressVO> areaInfoList) {
        this.areaInfoList = areaInfoList;
    }

    public void setCountryInfoList(List<AddressVO> countryInfoList) {
        this.countryInfoList = countryInfoList;
    }

    /**
     * The fields are public and the getters return the stored references, so either list is null
     * until it is set.
     */
    public List<AddressVO> areaInfoList;
    public List<AddressVO> countryInfoList;

}
