/*
 * Request envelope that carries client device, app and OS metadata together with a typed payload
 * P. P must extend BaseParam, so the whole object stays Serializable. The fields are public and
 * are also exposed through getters and setters. Concrete subclasses decide how the request is
 * signed.
 */
package com.wellatra.mvp.model;

import java.io.Serializable;

public abstract class AbstractBaseRequest<P extends BaseParam> implements Serializable{
    public String deviceType;
    public String appApiName;
    public String appVersion;
    public Integer osVersion;
    public String osType;
    public P param;

    public String getDeviceType() {
        return deviceType;
    }

    public String getAppApiName() {
        return appApiName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getOsVersion() {
        return osVersion;
    }

    public String getOsType() {
        return osType;
    }

    public P getParam() {
        return param;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppApiName(String appApiName) {
        this.appApiName = appApiName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOsVersion(Integer osVersion) {
        this.osVersion = osVersion;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setParam(P param) {
        this.param = param;
    }

    /**
     * Each subclass must produce its own signature string, because there is no default
     * implementation here.
     */
    public abstract String getSign();
}
