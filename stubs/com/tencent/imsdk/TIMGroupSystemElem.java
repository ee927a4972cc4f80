package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMGroupSystemElem: a group system notice, carrying the
 * user data a server sent to the group.
 */
public class TIMGroupSystemElem extends TIMElem {
    private final String groupId;
    private final byte[] userData;

    public TIMGroupSystemElem(String groupId, byte[] userData) {
        type = TIMElemType.GroupSystem;
        this.groupId = groupId;
        this.userData = userData;
    }

    public String getGroupId() {
        return groupId;
    }

    public byte[] getUserData() {
        return userData;
    }
}
