/*
 * Request parameters for a paged session list, adding a privilege type, a request type and a page
 * number to LiveNewBaseParam.
 */
package com.wellatra.livecore.home.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class SessionParam extends LiveNewBaseParam {

    public int privilegeType;  // 业务方权益类型
    public int requestType; // 查看场次列表维度
    /**
     * Holds the page index given to the constructor; getPageIndex and setPageIndex read and write
     * this field, so the accessor name differs from the field name.
     */
    public int pageNum;

    public SessionParam(int privilegeType, int requestType, int pageIndex) {
        this.privilegeType = privilegeType;
        this.requestType = requestType;
        this.pageNum = pageIndex;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPageIndex() {
        return pageNum;
    }

    public void setPageIndex(int pageIndex) {
        this.pageNum = pageIndex;
    }
}
