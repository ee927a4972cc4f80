/*
 * Request whose three String fields identify the signer. Each has a getter and a setter, and the
 * setters store values as given, with no checks.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 生成合作协议内容的参数：签署人的身份证号、姓名、手机号
 */
public class GetCooperationAgreementContentParam extends LiveNewBaseParam {
    public String idCard;
    public String name;
    public String phone;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
