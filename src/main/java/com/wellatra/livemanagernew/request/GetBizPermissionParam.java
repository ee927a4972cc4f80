/*
 * Carries a request type that defaults to 2, and a nested extStr object whose scene type defaults
 * to the string "6".
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

import java.io.Serializable;

public class GetBizPermissionParam extends LiveNewBaseParam {

    /**
     * Null until setExtStr is called, so the scene type is present only once a Data instance is
     * attached.
     */
    public Data extStr;

    /**
     * 请求类型
     */
    public int requestType = 2;

    public Data getExtStr() {
        return extStr;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setExtStr(Data extStr) {
        this.extStr = extStr;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Static nested class, so new GetBizPermissionParam.Data() needs no outer instance.
     */
    public static class Data implements Serializable {
        public String sceneType = "6";
    }
}
