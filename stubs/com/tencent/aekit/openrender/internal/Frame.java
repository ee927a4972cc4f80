package com.tencent.aekit.openrender.internal;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's Frame (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class Frame {
    public int width;
    public int height;
    public int textureId;
    public int lastRenderTextureId;
    public boolean canUnlock = true;
    public boolean locked;

    public int getTextureId() {
        return textureId;
    }

    public int getLastRenderTextureId() {
        return lastRenderTextureId;
    }

    public void bindFrame(int texture, int width, int height, double time) {
        this.width = width;
        this.height = height;
        if (texture >= 0) {
            textureId = texture;
        }
    }

    public void setCanUnlock(boolean canUnlock) {
        this.canUnlock = canUnlock;
    }

    public void unlock() {
        if (canUnlock) {
            locked = false;
        }
    }

    public void clear() {
        width = 0;
        height = 0;
        textureId = 0;
        lastRenderTextureId = 0;
    }
}
