/*
 * Holds a Bluetooth device name and MAC address and renders them as a JSON object string.
 */
package com.wellatra.base.vo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  des：蓝牙连接设备信息
 */
public class BluetoothDeviceVO extends BaseVO {
    public String deviceName;
    public String deviceMac;

    public BluetoothDeviceVO(String deviceName, String deviceMac) {
       this.deviceName = deviceName;
       this.deviceMac = deviceMac;
    }

    @Override
    public String toString() {
        String str = "";
        try {
            JSONObject object = new JSONObject();
            // org.json drops a key when put gets a null value, so a null name or MAC is left out
            // of the output.
            object.put("deviceName", deviceName);
            object.put("deviceMac", deviceMac);
            str = object.toString();
        } catch (JSONException e) {
            // On a JSONException the empty string is returned.
            e.printStackTrace();
        }
        return str;
    }
}
