/*
 * Returns the result of ID card recognition: a record id together with the recognised name and ID
 * number.
 */
package com.wellatra.livemanagernew.response;

import java.io.Serializable;

public class IDCardOCRResp  implements Serializable {
    public long id;
    public String userName;//姓名
    public String userIdNumber;//身份证号

    /**
     * id is a primitive long, so it reads 0 until set rather than null.
     */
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
