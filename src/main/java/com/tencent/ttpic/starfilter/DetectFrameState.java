/*
 * Captures a per-frame snapshot of detection results and owns the frames that hold it. The
 * constructor takes an output frame of the requested size from FrameBufferCache. copyFrom then
 * fills in a rebuilt face attribute, a new segmentation attribute backed by its own cached mask
 * frame, and the hand actions and hand type. Both frames are marked with setCanUnlock(false) while
 * held. release undoes that, unlocks and clears them, and drops the face data, the mask link and
 * the hand actions.
 */
package com.tencent.ttpic.starfilter;

import com.tencent.aekit.openrender.internal.Frame;
import com.tencent.aekit.openrender.internal.FrameBufferCache;
import com.tencent.aekit.plugin.core.AEDetectorType;
import com.tencent.aekit.plugin.core.AIActionCounter;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.PTHandAttr;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DetectFrameState {

    public PTFaceAttr faceAttr;
    public PTSegAttr segAttr;
    public Set<Integer> triggeredExpressions;
    public Map<Integer, Integer> handActions;
    /**
     * Stays -1 until copyFrom sees hand detector data.
     */
    public int handType = -1;

    public Frame outputFrame;
    public Frame maskFrame;

    public DetectFrameState(int width, int height) {
        handActions = new HashMap<>();
        // The frame stays non-unlockable until release turns unlocking back on just before it
        // unlocks the frame.
        outputFrame = FrameBufferCache.getInstance().get(width, height);
        outputFrame.setCanUnlock(false);
    }

    /**
     * Replaces the stored map's contents rather than the map itself, and copies only entries whose
     * value is non-null; a null argument throws NullPointerException at keySet.
     */
    public void setHandActions(Map<Integer, Integer> handActions) {
        if (this.handActions != null) {
            this.handActions.clear();
        }
        for (int handAction : handActions.keySet()) {
            Integer action = handActions.get(handAction);
            if (action != null) {
                this.handActions.put(handAction, action);
            }
        }
    }

    public PTSegAttr getSegAttr() {
        return segAttr;
    }

    public Frame getOutputFrame() {
        return outputFrame;
    }

    public Frame getMaskFrame() {
        return maskFrame;
    }

    /**
     * Puts the frozen marker into the triggered-expression set held by the copied face attribute,
     * and does nothing when no face was copied or the set is null; removeFrozenExpression below is
     * its exact inverse.
     */
    public void addFrozenExpression() {
        if (faceAttr != null) {
            Set<Integer> expressions = faceAttr.getTriggeredExpression();
            if (expressions != null) {
                expressions.add(PTFaceAttr.PTExpression.ALL_VIEWER_ITEM_FRAME_FROZEN.value);
            }
        }
    }

    public void removeFrozenExpression() {
        if (faceAttr != null) {
            Set<Integer> expressions = faceAttr.getTriggeredExpression();
            if (expressions != null) {
                expressions.remove(PTFaceAttr.PTExpression.ALL_VIEWER_ITEM_FRAME_FROZEN.value);
            }
        }
    }

    /**
     * Each frame is made unlockable again before unlock, undoing the setCanUnlock(false) from the
     * constructor or copyFrom, and the fields are nulled so a second call skips them; after this,
     * getOutputFrame returns null.
     */
    public void release() {
        if (outputFrame != null) {
            outputFrame.setCanUnlock(true);
            outputFrame.unlock();
            outputFrame.clear();
            outputFrame = null;
        }

        if (maskFrame != null) {
            maskFrame.setCanUnlock(true);
            maskFrame.unlock();
            maskFrame.clear();
            maskFrame = null;
        }
        if (faceAttr != null) {
            faceAttr.setData(null);
        }
        if (segAttr != null) {
            segAttr.setMaskFrame(null);
        }
        if (handActions != null) {
            handActions.clear();
        }
    }

    /**
     * Face data bytes are copied into a fresh array, while the other face fields go to the builder
     * as their getters return them, so getData() must not be null here. For segmentation, only a
     * cached frame matching the source mask's width and height is taken and linked to the new
     * PTSegAttr; this method copies no pixels. Hand actions and hand type are read only when the
     * AI attributes carry hand detector data.
     */
    public void copyFrom(PTFaceAttr faceAttr, PTSegAttr segAttr, AIAttr aiAttr) {
        if (faceAttr != null) {
            byte[] data = new byte[faceAttr.getData().length];
            System.arraycopy(faceAttr.getData(), 0, data, 0, data.length);
            PTFaceAttr.Builder copyBuilder = new PTFaceAttr.Builder().facePoints(faceAttr.getAllFacePoints())
                    .faceDetectScale(faceAttr.getFaceDetectScale())
                    .timeStamp(faceAttr.getTimeStamp())
                    .faceAngles(faceAttr.getAllFaceAngles())
                    .triggeredExpression(faceAttr.getTriggeredExpression())
                    .faceActionCounter(faceAttr.getFaceActionCounter())
                    .rotation(faceAttr.getRotation())
                    .faceStatusList(faceAttr.getFaceStatusList())
                    .data(data)
                    .bodyPoints(faceAttr.getBodyPoints())
                    .faceKitVerticesArray(faceAttr.getFaceKitVerticesArray())
                    .featureIndicesArray(faceAttr.getFeatureIndicesArray())
                    .facePiont2DCenter(faceAttr.getFacePiont2DCenter())
                    .pointsVis(faceAttr.getPointsVis())
                    .recordFaceInfo(faceAttr.getRecordFaceInfo())
                    .faceDetector(faceAttr.getFaceDetector());
            this.faceAttr = new PTFaceAttr(copyBuilder);
        }

        if (segAttr != null) {
            this.segAttr = new PTSegAttr();
            Frame maskFrame = segAttr.getMaskFrame();
            if (maskFrame != null) {
                this.maskFrame = FrameBufferCache.getInstance().get(maskFrame.width, maskFrame.height);
                this.segAttr.setMaskFrame(this.maskFrame);
                this.maskFrame.setCanUnlock(false);
            }
        }

        if (aiAttr != null) {
            PTHandAttr handAttr = (PTHandAttr) aiAttr.getAvailableData(AEDetectorType.HAND.value);
            if (handAttr != null) {
                setHandActions(AIActionCounter.getActions(AIActionCounter.AI_TYPE.HAND));
                handType = handAttr.getHandType();
            }
        }
    }

    public PTFaceAttr getFaceAttr() {
        return faceAttr;
    }

    /**
     * Throws NullPointerException unless copyFrom has set a face attribute.
     */
    public void setFaceTimeStamp(long timeStamp) {
        faceAttr.setTimeStamp(timeStamp);
    }

    /**
     * Keeps the caller's set reference as is.
     */
    public void setTriggeredExpressions(Set<Integer> triggeredExpressions) {
        this.triggeredExpressions = triggeredExpressions;
    }
}
