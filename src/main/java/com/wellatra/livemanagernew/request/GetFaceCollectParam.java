/*
 * Holds a numeric id, a user name and an id-card number, each with a getter and setter.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class GetFaceCollectParam extends LiveNewBaseParam {
    public long id;
    public String name; //用户姓名
    public String idcard; //身份证号

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The id-card accessors are named IdCardNo but read and write the field idcard.
     */
    public void setIdCardNo(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNo() {
        return idcard;
    }
}
