package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMCallback (com.tencent.imsdk.v2; see
 * com.tencent.imsdk.IMCloud).
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
