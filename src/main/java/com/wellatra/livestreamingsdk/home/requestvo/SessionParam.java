/*
 * Holds the request for one page of the session list: store, role, list type and page index,
 * filled in by a single constructor.
 */
package com.wellatra.livestreamingsdk.home.requestvo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class SessionParam extends BaseParam {
    /**
     * storeId is a boxed Long and can be null, because it is passed straight through from
     * getSessionList's Long argument.
     */
    public Long storeId;//店铺id
    public int privilegeType;      //角色
    public int requestType;                //列表类型
    public int pageIndex;//分页页码

    /**
     * The parameter order matches LiveListPresenter.getSessionList, which passes its four
     * arguments unchanged.
     */
    public SessionParam(Long storeId, int privilegeType, int requestType, int pageIndex) {
        this.storeId = storeId;
        this.privilegeType = privilegeType;
        this.requestType = requestType;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public int getRequestType() {
        return requestType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
