/*
 * A serializable request envelope carrying the API name, device and OS details and a generic map
 * of parameters, plus a signature derived from the whole envelope.
 */
package com.wellatra.wmbase.http.base;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Map;

import unnamed.SignUtils;
import unnamed.UserSession;

public class BaseRequest<P extends Map> implements Serializable {

    public String appApiName;

    public String osType;

    public Integer osVersion;

    public String deviceType;

    public String appVersion;

    /**
     * The bound is the raw Map type, so keys and values are untyped; Gson includes this map in the
     * signed JSON.
     */
    public P param;

    public String getAppApiName() {
        return appApiName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsType() {
        return osType;
    }

    public Integer getOsVersion() {
        return osVersion;
    }

    public P getParam() {
        return param;
    }

    /**
     * Serializes this object to JSON with Gson and signs it with the session token; returns null
     * when no user is logged in or when serializing or signing throws, since every exception is
     * swallowed.
     */
    public String getSign() {
        String sign = null;
        try {
            if (UserSession.getInstance().isLoggedIn()) {
                String ut = UserSession.getInstance().getToken();
                Gson gson = new Gson();
                String jsonString = gson.toJson(this);
                sign = SignUtils.sign(jsonString, ut);
            }
        } catch (Exception e) {
        }

        return sign;
    }

    public void setAppApiName(String appApiName) {
        this.appApiName = appApiName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(Integer osVersion) {
        this.osVersion = osVersion;
    }

    public void setParam(P param) {
        this.param = param;
    }



}
