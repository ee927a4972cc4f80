package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMCallBack (com.tencent.imsdk; see IMCloud).
 */
public interface TIMCallBack {
    void onError(int code, String desc);
    void onSuccess();
}
