/*
 * Carries a phone number and a page number for a paged merchant list, with preset values for
 * backendVersion, pageIndex (1) and pageSize (10).
 */
package com.wellatra.livemanager.request;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 获取商家列表
 */
public class MerchantListParam extends BaseParam {

    /**
     * 版本号
     */
    public String backendVersion = "2.4.7";
    /**
     * 页码
     */
    public int pageIndex = 1;

    public int pageNum;

    /**
     * 页大小
     */
    public int pageSize = 10;

    /**
     * 手机号
     */
    public String phone;

    public MerchantListParam(String phone, int pageNum) {
        this.phone = phone;
        this.pageNum = pageNum;
    }

    /**
     * getPageIndex and setPageIndex read and write pageNum, not the pageIndex field, which stays
     * at 1 unless it is assigned directly.
     */
    public int getPageIndex() {
        return pageNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPageIndex(int pageIndex) {
        this.pageNum = pageIndex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


}
