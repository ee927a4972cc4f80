/*
 * Asks for one page of the merchant and store list tied to a phone number at login, with the page
 * index set through the constructor.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

 /**
 *
 * 主播开通直播新版登入获取微盟商家/门店列表请求参数.
 *
 */
public class MerchantListParam extends BaseParam {

    public String phone;
    public int pageIndex;

    /**
     * pageIndex is stored as given, and no range check is made here.
     */
    public MerchantListParam(String phone, int pageIndex) {
        this.phone = phone;
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
