/*
 * Serializable base for request parameters, holding wid and pid; both are boxed Longs and stay
 * null until set.
 */
package com.wellatra.base.mvp.v2.model;

import java.io.Serializable;

/**
 * @describe 基础参数Param
 */

public class BaseParam implements Serializable {
    public Long wid;
    public Long pid;

    public Long getPid() {
        return pid;
    }

    public Long getWid() {
        return wid;
    }


    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setWid(Long wid) {
        this.wid = wid;
    }
}
