package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV SDK's TXLiveBase: the SDK version the app reports with its push
 * and pull results.
 */
public class TXLiveBase {
    public static String getSDKVersionStr() {
        return "stand-in";
    }
}
