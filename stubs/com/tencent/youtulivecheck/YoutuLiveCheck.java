package com.tencent.youtulivecheck;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for Tencent Youtu's liveness library in the webank face SDK (a native library that
 * can't be had here), with the member the face SDK calls: a licence is taken when it is given.
 */
public class YoutuLiveCheck {

    /** 0 when the licence is usable; -1 when none is given. */
    public static int initLicenceStr(Context context, String licence) {
        return TextUtils.isEmpty(licence) ? -1 : 0;
    }
}
