package com.tencent.imsdk;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMMessageListener (com.tencent.imsdk; see IMCloud).
 */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
