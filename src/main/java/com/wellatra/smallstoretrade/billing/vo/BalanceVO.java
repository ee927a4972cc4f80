/*
 * Serves only as the outer class for ReceiverAddressListBean and has no fields of its own.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class BalanceVO extends BaseVO {
    /**
     * A static nested class, so its instances need no BalanceVO and can be listed on their own, as
     * AddressVO does. Holds one receiver address: street text, a name and a code for each of
     * province, city, county and area, plus an id, contact name, phone and postal code.
     */
    public static class ReceiverAddressListBean extends BaseVO {
        public String address;
        public String areaCode;
        public String areaName;
        public String cityCode;
        public String cityName;
        public String countyCode;
        public String countyName;
        /**
         * Boxed Long, so it is null until set; unlike the other fields it has a getter but no
         * setter, so it changes only through the public field.
         */
        public Long id;
        public String name;
        public String phone;
        public String postalCode;
        public String provinceCode;
        public String provinceName;

        /**
         * Each getter returns its field as stored, with no trimming or fallback, so a part that
         * was never set comes back null.
         */
        public String getAddress() {
            return address;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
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

        public String getPostalCode() {
            return postalCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        /**
         * Each setter stores its argument as given, null included.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
