package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMConnListener (com.tencent.imsdk; see IMCloud).
 */
public interface TIMConnListener {
    void onConnected();
    void onDisconnected(int code, String desc);
    void onWifiNeedAuth(String name);
}
