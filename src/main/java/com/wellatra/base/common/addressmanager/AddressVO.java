/*
 * Bean for one address region. It carries plain names and codes, separate *Str string fields for
 * province, city, country, district, area and area code, and level and parent code values. Every
 * getter and setter is a plain field access except getAreaCode, which routes through
 * NullSafe.nonNull. The address dialog puts instances directly into Intent extras, so it relies on
 * BaseVO keeping it storable there.
 */
package com.wellatra.base.common.addressmanager;

import com.wellatra.base.vo.BaseVO;

import unnamed.NullSafe;

public class AddressVO extends BaseVO {

  public String area;
  /**
   * The numeric codes are Integer so they can be absent, and the *Str fields below are not derived
   * from them.
   */
  public Integer areaCode;
  public String areaName;
  public Integer areaLevel;
  public String city;
  public String country;
  public String countryName;
  public String province;
  public Integer id;

  /**
   * These string fields are set and read on their own, and nothing here keeps them in step with
   * the plain fields above.
   */
  public String areaCodeStr;
  public String areaStr;
  public String cityStr;
  public String countryStr;
  public String districtStr;
  public String provinceStr;
  public String district;
  public Integer levelType;
  /**
   * Stored as given, with no check linking it to any other entry's areaCode.
   */
  public Integer parentCode;

  public String getArea() {
    return area;
  }

  public Integer getAreaCode() {
    // The only getter that is not a raw field read. What a null areaCode yields is decided by
    // NullSafe.nonNull.
    return NullSafe.nonNull(areaCode);
  }

  public String getAreaCodeStr() {
    return areaCodeStr;
  }

  public Integer getAreaLevel() {
    return areaLevel;
  }

  public String getAreaName() {
    return areaName;
  }

  public String getAreaStr() {
    return areaStr;
  }

  public String getCity() {
    return city;
  }

  public String getCityStr() {
    return cityStr;
  }

  public String getCountry() {
    return country;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getCountryStr() {
    return countryStr;
  }

  public String getDistrict() {
    return district;
  }

  public String getDistrictStr() {
    return districtStr;
  }

  public Integer getId() {
    return id;
  }

  public Integer getLevelType() {
    return levelType;
  }

  public Integer getParentCode() {
    return parentCode;
  }

  public String getProvince() {
    return province;
  }

  public String getProvinceStr() {
    return provinceStr;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setAreaCode(Integer areaCode) {
    this.areaCode = areaCode;
  }

  public void setAreaCodeStr(String areaCodeStr) {
    this.areaCodeStr = areaCodeStr;
  }

  public void setAreaLevel(Integer areaLevel) {
    this.areaLevel = areaLevel;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public void setAreaStr(String areaStr) {
    this.areaStr = areaStr;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCityStr(String cityStr) {
    this.cityStr = cityStr;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setCountryStr(String countryStr) {
    this.countryStr = countryStr;
  }

  public void setDistrict(String district) {
    this.district = district;
  }

  public void setDistrictStr(String districtStr) {
    this.districtStr = districtStr;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setLevelType(Integer levelType) {
    this.levelType = levelType;
  }

  public void setParentCode(Integer parentCode) {
    this.parentCode = parentCode;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setProvinceStr(String provinceStr) {
    this.provinceStr = provinceStr;
  }
}
