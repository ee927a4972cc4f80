/*
 * Carries a numeric id together with a name and an ID-card number. The id defaults to 0 and both
 * strings to null until their setters run.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class GetFaceCollectParam extends LiveBaseParam {

    public long id;

    //主播人脸ID入库参数
    public String name;
    public String idCardNo;

    public long getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
