/*
 * Carries a phone number and an isLiveShop flag. UserInfoPresenter sets the flag to 1 for a live
 * small store and to 0 otherwise, including when no merchant is in the session.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class UserInfoParam extends LiveNewBaseParam {

    /**
     * 是否直播小店
     */
    public int isLiveShop;

    /**
     * 手机号
     */
    public String phone;


    public UserInfoParam(String phone) {
        this.phone = phone;
    }

    public int getIsLiveShop() {
        return isLiveShop;
    }

    public String getPhone() {
        return phone;
    }

    public void setIsLiveShop(int isLiveShop) {
        this.isLiveShop = isLiveShop;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
