/*
 * Links a managed user record: a string id, the platform store pid and the logged-in user's wid.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class UserManagedInfoResp implements Serializable {

    /***唯一Id**/
    public String id;
    /***平台店铺id**/
    public long pid;
    /***登录用户id**/
    public long  wid;

    public String getId() {
        return id;
    }

    /**
     * pid and wid are primitive longs, so they read 0 until set.
     */
    public long getPid() {
        return pid;
    }

    public long getWid() {
        return wid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setWid(long wid) {
        this.wid = wid;
    }
}
