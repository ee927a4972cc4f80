/*
 * Returns the identity details read for a face-recognition order, its id, the ID number and the
 * name, as a serializable holder with plain accessors.
 */
package com.wellatra.media.response;

import java.io.Serializable;

/**
 * 返回参数 新人脸识别 获取用户信息
 */
public class IDCardOCRResp implements Serializable {

    /**
     * 订单id
     */
    public long id;

    /**
     * 身份证号
     */
    public String userIdNumber;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * The id is a primitive long, so an unset id reads 0, not null.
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
