package com.tencent.ttpic.openapi.filter;

import com.tencent.filter.BaseFilter;
import com.tencent.ttpic.openapi.model.StickerItem;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's StaticStickerFilter (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class StaticStickerFilter extends BaseFilter {
    public final StickerItem item;
    public final String resDirPath;
    public int frameIndex;
    public long timestamp;

    public StaticStickerFilter(StickerItem item, String resDirPath) {
        this.item = item;
        this.resDirPath = resDirPath;
    }

    public void updateTextureParam(int frameIndex, long currentTimeMills) {
        this.frameIndex = frameIndex;
        this.timestamp = currentTimeMills;
    }
}
