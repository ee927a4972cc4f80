/*
 * Serializable response that carries one keys string, which can be read directly from the public
 * field or through its getter and setter.
 */
package com.wellatra.livemanager.home.response;

import java.io.Serializable;

public class BizPermissionResp implements Serializable {
    public String keys;

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
