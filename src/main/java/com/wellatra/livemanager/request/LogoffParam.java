/*
 * Carries a phone number, a zone string and an int scene for a log-off request; the constructor
 * sets all three, and each has a plain getter and setter.
 */
package com.wellatra.livemanager.request;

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

    /**
     * 登录场景
     */
    public int scene;

    /**
     * Arguments go phone, zone, scene; the two leading strings can be swapped without any compile
     * error.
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
