package com.tencent.texture;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's BitmapTextureHelper (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class BitmapTextureHelper {
    public static Bitmap readTexture(int texture, int width, int height) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
    }

    public static void readTextureInto(int texture, int width, int height, Bitmap into) {
    }

    public static void readPixels(int texture, int width, int height, ByteBuffer into) {
    }
}
