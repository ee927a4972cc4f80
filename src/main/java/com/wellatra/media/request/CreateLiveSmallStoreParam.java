package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 创建直播小店参数: the phone of the account the store is made for.
 */
public class CreateLiveSmallStoreParam extends BaseParam {
    public String phone;

    public CreateLiveSmallStoreParam(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
