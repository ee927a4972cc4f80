package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 合作协议内容查询参数: the anchor's name, ID card number and phone, filled into the agreement.
 */
public class GetCooperationAgreementContentParam extends BaseParam {
    public String name;
    public String idCard;
    public String phone;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
