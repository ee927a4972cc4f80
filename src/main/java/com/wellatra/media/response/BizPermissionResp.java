/*
 * Holds one permission-key string as received; splitting the comma-separated keys is left to
 * callers.
 */
package com.wellatra.media.response;

import java.io.Serializable;

public class BizPermissionResp implements Serializable {
    //权限配置,多个用逗号分割,多个都为通过
    public String keys;

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getKeys() {
        return keys;
    }
}
