package com.tencent.aekit.openrender.util;

import android.graphics.Bitmap;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's GlUtil (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class GlUtil {
    public static void loadTexture(int texture, Bitmap bitmap) {
    }
}
