/*
 * Carries a request type that starts at 2 and an extStr holder of type Data, which stays null
 * until setExtStr is called.
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.livebase.http.model.LiveBaseParam;

public class GetBizPermissionParam extends LiveBaseParam {


    public int requestType = 2;

    public Data extStr;

    /**
     * Static nested holder whose single sceneType field starts as the string "6"; unlike the outer
     * class, it extends BaseParam.
     */
    public static class Data extends BaseParam {
        public String sceneType = "6";
    }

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
}
