package com.tencent.youtu.sdk;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's YTSegmentation (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class YTSegmentation {
    public final String modelPath;
    public final String libPath;
    public boolean initialized;

    public YTSegmentation(String modelPath, String libPath) {
        this.modelPath = modelPath;
        this.libPath = libPath;
    }

    /** The model cannot run here: the segmenter reports it is not ready. */
    public boolean init() {
        initialized = false;
        return initialized;
    }

    public void segment(ByteBuffer pixels, int width, int height, int outTexture, int modelLevel) {
    }

    public float getNetSize() {
        return 256f;
    }

    public void release() {
        initialized = false;
    }
}
