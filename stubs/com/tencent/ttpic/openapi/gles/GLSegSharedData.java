package com.tencent.ttpic.openapi.gles;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's GLSegSharedData (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class GLSegSharedData {
    public final SegmentDataPipe[] pipes = {new SegmentDataPipe(), new SegmentDataPipe()};

    /** A free pipe, marked busy; null when both are busy. */
    public synchronized SegmentDataPipe getFreeTexturePileMakeBusy() {
        for (SegmentDataPipe pipe : pipes) {
            if (!pipe.busy) {
                pipe.busy = true;
                pipe.dataReady = false;
                return pipe;
            }
        }
        return null;
    }

    /** Frees the pipes other than pipe. */
    public synchronized void makeBrotherTextureFree(SegmentDataPipe pipe) {
        for (SegmentDataPipe other : pipes) {
            if (other != pipe) {
                other.busy = false;
            }
        }
    }

    public synchronized void clear() {
        for (SegmentDataPipe pipe : pipes) {
            pipe.busy = false;
            pipe.mTexFrame.clear();
            pipe.mMaskFrame.clear();
        }
    }
}
