package com.tencent.ttpic.openapi.filter;

import com.tencent.ttpic.openapi.model.StickerItem;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's FabbyMvPart (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class FabbyMvPart {
    public int transitionFunction;
    public StickerItem transitionItem;
    public long transitionDuration;
    public int transitionEase;
    public int transitionMaskType;
}
