package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMLogListener (com.tencent.imsdk; see IMCloud).
 */
public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
