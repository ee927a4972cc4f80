/*
 * Common envelope for API requests: client metadata, a timestamp and a typed business param, with
 * extra headers kept out of the body. getSign turns the whole object into JSON with Gson and signs
 * it with the logged-in user's access token. Every field must therefore be set before signing.
 */
package com.wellatra.base.mvp.v2.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.SignUtils;
import unnamed.UserSession;

/**
 * @describe mvp 公共请求参数
 */

public class BaseRequest<P extends BaseParam> implements Serializable {
    /**
     * 操作系统版本
     */
    public Integer osVersion;
    /**
     * 业务接口定义
     */
    public String appApiName;
    /**
     * 操作系统
     */
    public String osType;
    /**
     * 客户端版本号
     */
    public String appVersion;


    public String deviceType;
    /**
     * 业务逻辑数据
     */
    public P param;

    /**
     * Serialized into the signed JSON like the other fields, so changing it after getSign leaves
     * the signature out of date.
     */
    public Long timestamp;

    /**
     * 额外的请求头（子环境标记等），不写入请求体
     */
    public transient HashMap<String, Object> headers;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
    }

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
     * 加入签名 未登录 返回null
     */
    public String getSign(){
        // Any exception from the session or from signing is swallowed and returned as null, the
        // same result as being logged out.
        try {
            if (UserSession.getInstance().isLoggedIn()) {
                String accessToken = UserSession.getInstance().getAccessToken();
                // Gson leaves out transient fields, so headers never affect the signature; by
                // default it also omits null fields.
                return SignUtils.sign(new Gson().toJson(this), accessToken);
            }else {
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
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
