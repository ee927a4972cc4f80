/*
 * Value object carrying user, device, app and store details, with one plain getter and setter for
 * each field. All fields are public. The numeric fields use boxed types, so any that are never set
 * stay null rather than zero.
 */
package com.wellatra.base.hybrid.vo;

import com.wellatra.base.vo.BaseVO;

public class JsUserVO extends BaseVO {

    public String phone;
    public String deviceType;
    /**
     * This stays null when unset. Unboxing it into an int would throw a NullPointerException.
     */
    public Integer serveType;
    //业务标识
    public String bizSign;

    /**
     * Held as a plain string with no checks, just like the other fields.
     */
    public String token;
    public String storeName;
    /**
     * A boxed Long, so a missing value stays null. Callers should check for null before unboxing.
     */
    public Long pid;
    public String appVersion;
    public String osVersion;
    public String osType;
    /**
     * Like pid, this is a nullable Long and is not zero by default.
     */
    public Long wid;
    /**
     * Its getter and setter come after the other accessors, at the end of the class.
     */
    public Long storeId;

    public String getPhone() {
        return phone;
    }

    public String getDeviceType() {
        return deviceType;
    }


    /**
     * Returns the stored object as it is, which may be null.
     */
    public Integer getServeType() {
        return serveType;
    }

    public String getBizSign() {
        return bizSign;
    }

    public String getToken() {
        return token;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getPid() {
        return pid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getOsType() {
        return osType;
    }

    public Long getWid() {
        return wid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setServeType(Integer serveType) {
        this.serveType = serveType;
    }

    public void setBizSign(String bizSign) {
        this.bizSign = bizSign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }


    public void setWid(Long wid) {
        this.wid = wid;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
