/*
 * Parameter for fetching the live permission list, with requestType starting at 2 unless
 * setRequestType or a field write replaces it.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

/**
 * 获取直播权限列表接口参数.
 *
 */

public class GetBizPermissionParam extends LiveBaseParam {

    /**
     * requestType : 2
     */

    public int requestType = 2;


    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
