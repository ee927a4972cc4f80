/*
 * Serializable holder for a user's wid and token, attached to a BaseRequest as its session; both
 * start null and are set through the public fields or setters.
 */
package com.wellatra.library.groups.rxnetwork.pojo;

import java.io.Serializable;

/**
 * 用户信息
 */
public class Session implements Serializable {
    /**
     * wid
     */
    public String wid = null;
    /**
     *  口令
     */
    public String token = null;

    /**
     *  getToken
     *
     * @return java.lang.String
     */
    public String getToken() {
        return token;
    }

    /**
     * getWid
     *
     * @return java.lang.String
     */
    public String getWid() {
        return wid;
    }
    public void setToken(String token) {
        this.token = token;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
