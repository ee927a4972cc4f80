/*
 * Holds a Bluetooth device's name and MAC address, and renders them as a JSON object string with
 * those two keys. If building the JSON fails, it returns an empty string instead.
 */
package com.wellatra.base.bluetooth;

import com.wellatra.base.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothDeviceVO extends BaseVO {
  public String deviceName;
  public String deviceMac;

  public BluetoothDeviceVO(String deviceName, String deviceMac) {
    this.deviceName = deviceName;
    this.deviceMac = deviceMac;
  }

  @Override
  public String toString() {
    try {
      JSONObject json = new JSONObject();
      json.put("deviceName", deviceName);
      json.put("deviceMac", deviceMac);
      return json.toString();
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
  }
}
