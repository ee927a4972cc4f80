/*
 * Holds the permission response as one serializable string of keys.
 */
package com.wellatra.livemanagernew.home.response;

import java.io.Serializable;

/**
 * 获取权限列表
 */
public class BizPermissionResp implements Serializable {

    public String keys;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
