/*
 * Holds a phone number, a zone and an integer scene, all set by the constructor.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

public class LogoffParam extends LiveBaseParam {

    /**
     * 手机号
     */
    public String phone;

    /**
     * 区号
     */
    public String zone;

    public int scene;

    /**
     * phone comes before zone. scene is a plain int with no named values in this class, so callers
     * supply the raw number.
     */
    public LogoffParam(String phone, String zone, int scene) {
        this.phone = phone;
        this.zone = zone;
        this.scene = scene;
    }

    public String getPhone() {
        return phone;
    }

    public int getScene() {
        return scene;
    }

    public String getZone() {
        return zone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
