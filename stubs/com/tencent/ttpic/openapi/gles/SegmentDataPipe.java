package com.tencent.ttpic.openapi.gles;

import com.tencent.aekit.openrender.internal.Frame;
import java.util.Map;

/**
 * Stand-in for the Tencent AEKit/TTPic beauty engine's SegmentDataPipe (a GL renderer SDK that is not served):
 * a plain class with the members the project's com/tencent/ttpic files use; it keeps state and
 * renders nothing.
 */
public class SegmentDataPipe {
    public long mTimestamp;
    public Frame mTexFrame = new Frame();
    public Frame mMaskFrame = new Frame();
    public Map<String, Long> detectTimes;
    public boolean dataReady;
    public boolean busy;

    public void makeDataReady() {
        dataReady = true;
    }
}
