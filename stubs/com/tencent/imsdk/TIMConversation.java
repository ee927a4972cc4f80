package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMConversation: the conversation a message belongs to.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }
}
