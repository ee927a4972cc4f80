/*
 * Identifies whose face-collection record to fetch by an id, an ID card number and a name, added
 * to the LiveBaseParam fields.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 获取face采集信息接口参数.
 *
 */

public class GetFaceCollectParam extends LiveBaseParam{


    /**
     * id : 0
     * idCardNo : string
     * name : string
     */

    public long id;
    public String idCardNo;
    public String name;

    /**
     * There is no constructor, so id starts at 0 and both strings start at null until they are
     * set.
     */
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
