package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMMessage: a received message with its elements.
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private long msgUniqueId;
    private String sender;

    public TIMMessage() {
    }

    TIMMessage(TIMConversation conversation, long msgUniqueId, String sender, TIMElem elem) {
        this.conversation = conversation;
        this.msgUniqueId = msgUniqueId;
        this.sender = sender;
        elements.add(elem);
    }

    /**
     * Always answers 0 and accepts any element, where the real SDK returns nonzero when adding
     * fails.
     */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getMsgUniqueId() {
        return msgUniqueId;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }
}
