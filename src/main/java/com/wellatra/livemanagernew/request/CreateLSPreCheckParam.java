/*
 * Holds a phone number plus a fixed backend version string on top of LiveNewBaseParam.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class CreateLSPreCheckParam extends LiveNewBaseParam {

    public String phone;

    /**
     * 版本号
     */
    public String backendVersion = "5.8.0";


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
