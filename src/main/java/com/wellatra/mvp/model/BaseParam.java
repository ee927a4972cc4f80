/*
 * Serializable pair of Long identifiers, wid and pid, that request payloads inherit through
 * AbstractBaseRequest's type bound.
 */
package com.wellatra.mvp.model;

import java.io.Serializable;

public class BaseParam implements Serializable {
    public Long wid;//商家id
    public Long pid;//门店id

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
