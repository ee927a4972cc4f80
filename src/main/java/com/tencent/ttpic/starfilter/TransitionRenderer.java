/*
 * Routes transition rendering to one of three owned renderers, chosen per part by its
 * transitionFunction code. applyTransition gives the chosen renderer the part's duration and ease
 * and makes it active. RenderProcess, setIndex and setTimestamp forward only to the active
 * renderer and do nothing when none is set. prepareAll, initAll, clearGLSL, setRenderMode and
 * setInputPath reach all three renderers, whichever is active.
 */
package com.tencent.ttpic.starfilter;

import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.ttpic.openapi.filter.FabbyMvPart;

public class TransitionRenderer implements FrameRenderer {

    public StickerTransitionRenderer stickerRenderer = new StickerTransitionRenderer();
    public EaseTransitionRenderer easeRenderer = new EaseTransitionRenderer();
    /**
     * Null means no transition; only applyTransition sets it.
     */
    public FrameRenderer activeRenderer;
    public FunctionTransitionRenderer functionRenderer = new FunctionTransitionRenderer();

    @Override
    public void RenderProcess(int texture, int width, int height, int refFrameTextureId, double
            timeProgress, Frame previousFrame) {
        if (activeRenderer != null) {
            activeRenderer.RenderProcess(texture, width, height, refFrameTextureId, timeProgress, previousFrame);
        }
    }

    /**
     * Code 0 selects the sticker renderer only when the part has a transition item with a
     * non-empty id, 5 selects the ease renderer, and 1 to 4 select the function renderer, which
     * also receives the code, so 3 gives functionRenderer with setTransitionFunction(3). Any other
     * code, or 0 without an item, clears the active renderer, so later forwarded calls do nothing;
     * part must be non-null.
     */
    public void applyTransition(FabbyMvPart part) {
        switch (part.transitionFunction) {
            case 0:
                if (part.transitionItem != null && !part.transitionItem.id.isEmpty()) {
                    stickerRenderer.setTransitionItem(part.transitionItem);
                    stickerRenderer.setTransitionDuration(part.transitionDuration);
                    stickerRenderer.setTransitionEase(part.transitionEase);
                    stickerRenderer.setMaskType(part.transitionMaskType);
                    activeRenderer = stickerRenderer;
                } else {
                    activeRenderer = null;
                }
                break;
            case 5:
                easeRenderer.setTransitionDuration(part.transitionDuration);
                easeRenderer.setTransitionEase(part.transitionEase);
                activeRenderer = easeRenderer;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                functionRenderer.setTransitionDuration(part.transitionDuration);
                functionRenderer.setTransitionEase(part.transitionEase);
                functionRenderer.setTransitionFunction(part.transitionFunction);
                activeRenderer = functionRenderer;
                break;
            default:
                activeRenderer = null;
                break;
        }
    }

    /**
     * Each renderer's apply runs before the material directory path is pushed to all three.
     */
    public void prepareAll(String matDirPath) {
        stickerRenderer.apply();
        easeRenderer.apply();
        functionRenderer.apply();
        setInputPath(matDirPath);
    }

    public boolean hasActiveRenderer() {
        return activeRenderer != null;
    }

    public void setRenderMode(int renderMode) {
        stickerRenderer.setRenderMode(renderMode);
        easeRenderer.setRenderMode(renderMode);
        functionRenderer.setRenderMode(renderMode);
    }

    public void clearGLSL() {
        stickerRenderer.ClearGLSL();
        easeRenderer.ClearGLSL();
        functionRenderer.ClearGLSL();
    }

    public void setInputPath(String downloadedMaterialDirPath) {
        stickerRenderer.setInputPath(downloadedMaterialDirPath);
        functionRenderer.setInputPath(downloadedMaterialDirPath);
        easeRenderer.setInputPath(downloadedMaterialDirPath);
    }

    @Override
    public void setIndex(int index) {
        if (activeRenderer != null) {
            activeRenderer.setIndex(index);
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        if (activeRenderer != null) {
            activeRenderer.setTimestamp(timestamp);
        }
    }

    public void initAll() {
        stickerRenderer.init();
        easeRenderer.init();
        functionRenderer.init();
    }
}
