package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMGroupEventListener (com.tencent.imsdk; see IMCloud).
 */
public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
