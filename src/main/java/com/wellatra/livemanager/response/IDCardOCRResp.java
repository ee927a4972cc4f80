/*
 * Holds the name and identity number read from an identity card, along with a record id, as a
 * serializable bean.
 */
package com.wellatra.livemanager.response;

import java.io.Serializable;

public class IDCardOCRResp implements Serializable {
    public String userIdNumber;
    public String userName;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    public long id;

    public long getId() {
        return id;
    }

    public String getUserIdNumber() {
        return userIdNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
