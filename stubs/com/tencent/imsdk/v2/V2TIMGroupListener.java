package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMGroupListener: the custom data a server sends to a group.
 */
public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
