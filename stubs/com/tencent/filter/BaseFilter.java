package com.tencent.filter;

import com.tencent.aekit.openrender.internal.Frame;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's BaseFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class BaseFilter {
    public final String fragmentShader;
    public boolean applied;
    public int rotation;
    public int flipX;
    public int flipY;

    public BaseFilter() {
        this("");
    }

    public BaseFilter(String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    public void apply() {
        applied = true;
    }

    public void applyFilterChain(boolean cache, float width, float height) {
        applied = true;
    }

    public void ClearGLSL() {
        applied = false;
    }

    public void setRotationAndFlip(int rotation, int flipX, int flipY) {
        this.rotation = rotation;
        this.flipX = flipX;
        this.flipY = flipY;
    }

    /** Renders texture at width x height into out; the stand-in only sizes out. */
    public void RenderProcess(int texture, int width, int height, int refTexture, double time, Frame out) {
        out.bindFrame(-1, width, height, time);
        out.lastRenderTextureId = texture;
    }
}
