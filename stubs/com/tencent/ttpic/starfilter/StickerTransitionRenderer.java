/*
 * Each setter only stores its argument in the same-named public field; init does nothing, and
 * RenderProcess hands all its arguments unchanged to BaseFilter, so no stored setting affects
 * rendering.
 */
package com.tencent.ttpic.starfilter;

import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.filter.BaseFilter;
import com.tencent.ttpic.openapi.model.StickerItem;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's StickerTransitionRenderer (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class StickerTransitionRenderer extends BaseFilter implements FrameRenderer {
    public long transitionDuration;
    public int transitionEase;
    public int renderMode;
    public String inputPath;
    public int index;
    public long timestamp;
    public StickerItem transitionItem;
    public int maskType;

    public void setTransitionDuration(long transitionDuration) {
        this.transitionDuration = transitionDuration;
    }

    public void setTransitionEase(int transitionEase) {
        this.transitionEase = transitionEase;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public void init() {
    }

    @Override
    public void RenderProcess(int texture, int width, int height, int refFrameTextureId, double timeProgress, Frame previousFrame) {
        super.RenderProcess(texture, width, height, refFrameTextureId, timeProgress, previousFrame);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransitionItem(StickerItem transitionItem) {
        this.transitionItem = transitionItem;
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
    }
}
