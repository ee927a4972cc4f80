/*
 * Holds a string id and two long identifiers, pid and wid, as a Serializable object that does not
 * extend BaseVO. When unset, both longs read 0 and id reads null.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class UserManagedInfoResp implements Serializable {

    public String id;

    public long pid;

    public long wid;

    public String getId() {
        return id;
    }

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
