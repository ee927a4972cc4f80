/*
 * Carries a phone number plus a backendVersion string. backendVersion is preset where it is
 * declared and has no setter, so only a direct field write changes it.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class CreateLSPreCheckParam extends LiveBaseParam {

    /**
     * 版本号
     */
    public String backendVersion = "5.8.0";

    /**
     * 手机号
     */
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
