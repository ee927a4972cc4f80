package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMUserStatusListener (com.tencent.imsdk; see IMCloud).
 */
public interface TIMUserStatusListener {
    void onForceOffline();
    void onUserSigExpired();
}
