package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo: who sent a group message.
 */
public class V2TIMGroupMemberInfo {
    private final String userID;

    public V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
