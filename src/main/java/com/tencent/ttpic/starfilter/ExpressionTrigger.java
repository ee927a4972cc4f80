/*
 * Decides, frame by frame, whether one sticker trigger is on by combining time windows with
 * detected face or hand expressions. updateTime turns each timestamp into time since the first
 * frame and, for a started trigger outside trigger-state mode, runs the window check in
 * updateTrigger. detectFace and detectHand look for the configured expression and call
 * triggerOnce. triggerOnce either fires at once or, once initHandler has set an interval, posts a
 * DetectTask to a background HandlerThread that fires later. updateTime, detectFace and
 * DetectTask.run synchronize on this instance while they change triggered, count, triggerTime and
 * scheduled; an optional TriggerTimeUpdater may rewrite triggerTime after each evaluation.
 */
package com.tencent.ttpic.starfilter;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.aekit.plugin.core.AEDetectorType;
import com.tencent.aekit.plugin.core.AIActionCounter;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.PTHandAttr;
import com.tencent.ttpic.model.TriggerTimeUpdater;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.PTSegAttr;
import com.tencent.ttpic.openapi.manager.TriggerStateManager;
import com.tencent.ttpic.openapi.model.FaceActionCounter;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.openapi.model.TriggerStateItem;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;

import java.util.Map;
import java.util.Set;

public class ExpressionTrigger {

    public final int baseType;
    public int expressionId;
    /**
     * Together with countModulo, the action counter must satisfy count % countModulo ==
     * countOffset; setExpression clamps the offset to at least 0 and the modulo to at least 1, and
     * a modulo of 1 skips the check.
     */
    public int countOffset;
    public int countModulo;
    /**
     * Counts off-to-on transitions; once it reaches a positive maxCount while untriggered,
     * updateTrigger, detectFace and detectHand return early.
     */
    public int count;
    /**
     * Relative time at which the trigger turns on; start and initHandler shift it by
     * detectInterval, and it is overwritten with relativeTime when a detection fires.
     */
    public long triggerTime;
    public TriggerTimeUpdater timeUpdater;
    public boolean triggered;
    public boolean active;
    public Handler handler;
    public DetectTask task;
    /**
     * True while a DetectTask is posted, so scheduleDetect posts at most one at a time.
     */
    public boolean scheduled;
    public long windowDuration;
    public long startTime;
    public boolean delayEnabled;
    public long delayTime;
    /**
     * Timestamp minus startTime, and -1 until updateTime runs; the early returns treat any value
     * of 0 or less as not ready.
     */
    public long relativeTime;
    public int maxCount;
    public long detectInterval;
    public DetectFrameState detectState;
    public boolean triggerStateEnabled;
    public int triggerType;
    public String triggerName;
    /**
     * Random-value range [rangeMin, rangeMax) for trigger-state mode; when both stay at 0 the
     * check is skipped, because it needs rangeMin < rangeMax.
     */
    public double rangeMin;
    public double rangeMax;

    public ExpressionTrigger() {
        baseType = 0;
        active = false;
        triggered = false;
        expressionId = -1;
        triggerTime = -1L;
        windowDuration = -1L;
        delayEnabled = false;
        delayTime = 0L;
        maxCount = 0;
        detectInterval = 0L;
        countOffset = 0;
        countModulo = 1;
        startTime = -1L;
        relativeTime = -1L;
        count = 0;
        scheduled = false;
        triggerStateEnabled = false;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * When a start time is known, it moves forward by the elapsed relative time so that timing
     * restarts from zero: startTime 1000 with relativeTime 500 becomes 1500 with relativeTime 0.
     * Any posted DetectTask is cancelled, and the updater receives -1 with triggered false.
     */
    public void reset() {
        triggered = false;
        if (detectState != null) {
            detectState.release();
            detectState = null;
        }

        count = 0;
        scheduled = false;
        if (startTime > 0) {
            startTime += relativeTime;
            relativeTime = 0;
        }
        if (handler != null) {
            handler.removeCallbacks(task);
        }
        updateTriggerTime(-1, false);
    }

    public boolean isTriggerStateEnabled() {
        return triggerStateEnabled;
    }

    /**
     * The first timestamp becomes startTime, so that frame gets relativeTime 0 and the guards in
     * updateTrigger and detectFace skip it; with a start of 1000, a later timestamp of 1033 gives
     * relativeTime 33.
     */
    public synchronized void updateTime(long timeStamp) {
        if (detectState != null) {
            detectState.setFaceTimeStamp(timeStamp);
        }

        if (startTime < 0) {
            startTime = timeStamp;
        }
        relativeTime = toRelativeTime(timeStamp);

        if (active && !triggerStateEnabled) {
            updateTrigger(timeStamp);
        }
    }

    public void setDetectState(DetectFrameState state) {
        detectState = state;
    }

    public boolean isTriggered() {
        return triggered;
    }

    public DetectFrameState getDetectState() {
        return detectState;
    }

    /**
     * If the trigger is already active with a set triggerTime, the interval is added now, matching
     * the shift that start applies. Each call starts a new HandlerThread, and release quits the
     * looper of the latest one.
     */
    public void initHandler(long interval) {
        detectInterval = interval;

        if (active) {
            if (triggerTime >= 0) {
                triggerTime += interval;
            }
        }

        HandlerThread handlerThread = new HandlerThread("ExpressionDetectThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        task = new DetectTask();
    }

    /**
     * Clears active. For the ALWAYS expression, the trigger turns on at once with count 1 when it
     * is already on or when no interval or handler exists; otherwise a delayed detection is
     * posted.
     */
    public void setExpression(int expression, boolean enableDelay, int countOffset, int countModulo) {
        active = false;
        if (expression == PTFaceAttr.PTExpression.ALWAYS.value) {
            if (triggered || detectInterval <= 0 || handler == null) {
                triggerTime = 0;
                triggered = true;
                count = 1;
            } else {
                scheduleDetect();
            }
        }
        expressionId = expression;
        delayEnabled = enableDelay;
        this.countOffset = countOffset <= 0 ? 0 : countOffset;
        this.countModulo = countModulo <= 1 ? 1 : countModulo;
    }

    /**
     * Before any timestamp has set startTime, the raw timestamp is returned.
     */
    private long toRelativeTime(long timeStamp) {
        return startTime >= 0 ? timeStamp - startTime : timeStamp;
    }

    public void setDelayTime(long time) {
        delayTime = time;
    }

    /**
     * Quitting the looper ends the background thread and drops a DetectTask that has not run yet;
     * with handler null afterwards, triggerOnce fires synchronously.
     */
    public void release() {
        if (detectState != null) {
            detectState.release();
            detectState = null;
        }
        triggered = false;
        count = 0;
        scheduled = false;
        if (handler != null) {
            handler.getLooper().quit();
            handler = null;
        }
        if (timeUpdater != null) {
            timeUpdater = null;
        }
    }

    public void setMaxCount(int max) {
        maxCount = max;
    }

    public void setTimeUpdater(TriggerTimeUpdater updater) {
        timeUpdater = updater;
    }

    /**
     * triggerTime is shifted by detectInterval, which is 0 by default: start(2000, 500, false)
     * with an interval of 300 opens the window at 2300 and closes it at 2800. The closing
     * updateTrigger(0) acts only once relativeTime is positive, and it then evaluates at relative
     * time -startTime.
     */
    public void start(long time, long duration, boolean enableDelay) {
        active = true;
        triggerTime = time;
        windowDuration = duration;
        delayEnabled = enableDelay;
        if (detectInterval >= 0) {
            triggerTime += detectInterval;
        }
        updateTrigger(0);
    }

    /**
     * Counts a rising edge when curTime first reaches triggerTime, then keeps the trigger on while
     * curTime < triggerTime + windowDuration, with no limit when windowDuration <= 0. Past the
     * window and with delayEnabled false, it stays on while curTime <= triggerTime + delayTime.
     * With triggerTime 1000, a window of 100 and delayTime 200, curTime 1150 is still on, and 1250
     * turns it off and releases the snapshot.
     */
    private void updateTrigger(long timeStamp) {
        if (relativeTime <= 0) {
            return;
        }
        if (!triggered && maxCount > 0 && count >= maxCount) {
            return;
        }
        if (detectState != null) {
            detectState.setFaceTimeStamp(timeStamp);
        }
        long curTime = toRelativeTime(timeStamp);
        boolean entered = curTime >= triggerTime && curTime >= 0;
        if (!triggered && entered) {
            count++;
        }
        triggered = entered;
        if (entered) {
            boolean inWindow = windowDuration > 0 ? curTime < triggerTime + windowDuration : true;
            triggered = inWindow;
            if (!triggered && !delayEnabled) {
                triggered = curTime <= triggerTime + delayTime;
            }
            if (!triggered && detectState != null) {
                detectState.release();
                detectState = null;
            }
        }
        updateTriggerTime(curTime, triggered);
    }

    private void updateTriggerTime(long curTime, boolean triggered) {
        if (timeUpdater != null) {
            triggerTime = timeUpdater.updateCurTriggerTimeAddDelayTime(curTime, triggerTime, triggered);
        }
    }

    /**
     * In trigger-state mode only expressionId is tested, and only when the TriggerStateManager
     * item for triggerType reports triggerName and, if a range is set, its random value falls in
     * [rangeMin, rangeMax). Otherwise each triggered expression is tested until checkExpression
     * returns non-zero. If nothing returned early, an active trigger is switched off, subject to
     * the delay grace in refreshTriggered.
     */
    public synchronized void detectFace(Map<Integer, FaceActionCounter> counterMap, Set<Integer> triggeredExpressions) {
        if (relativeTime <= 0) {
            return;
        }
        if (!triggered && maxCount > 0 && count >= maxCount) {
            return;
        }
        if (detectState != null) {
            detectState.setTriggeredExpressions(triggeredExpressions);
        }

        // 检测触发状态
        if (triggerStateEnabled) {
            boolean inState = false;
            TriggerStateItem state = TriggerStateManager.getInstance().getTriggerStateItem(triggerType);
            if (state != null) {
                inState = state.isTriggerState(triggerName);

                if (inState && rangeMin < rangeMax) {
                    double random = state.getRandomValue();
                    inState = random >= rangeMin && random < rangeMax;
                }
            }

            if (inState && checkExpression(expressionId, counterMap) != 0) {
                return;
            }
        } else if (triggeredExpressions != null) {
            for (int expression : triggeredExpressions) {
                if (checkExpression(expression, counterMap) != 0) {
                    return;
                }
            }
        }

        if (triggered) {
            triggered = false;
            refreshTriggered();
        }
    }

    /**
     * With delayEnabled false, the trigger stays on while triggerTime + delayTime is still ahead
     * of the snapshot's timestamp; in every other case it ends up off and the snapshot is
     * released.
     */
    private void refreshTriggered() {
        if (!delayEnabled) {
            triggered = isWithinDelay();
        }
        if (!triggered && detectState != null) {
            detectState.release();
            detectState = null;
        }
    }

    /**
     * aiAttr must be non-null. When the detected hand type equals expressionId, only that id is
     * checked; otherwise the frame's triggered expressions are scanned as in detectFace.
     */
    public void detectHand(Map<Integer, FaceActionCounter> counterMap, Set<Integer> triggeredExpressions, AIAttr aiAttr) {
        if (relativeTime <= 0) {
            return;
        }
        if (!triggered && maxCount > 0 && count >= maxCount) {
            return;
        }
        if (detectState != null) {
            detectState.setTriggeredExpressions(triggeredExpressions);
        }

        PTHandAttr handAttr = (PTHandAttr) aiAttr.getAvailableData(AEDetectorType.HAND.value);
        boolean checkTrigger = handAttr != null && handAttr.getHandType() == expressionId;
        if (checkTrigger) {
            if (checkExpression(expressionId, counterMap) != 0) {
                return;
            }
        } else if (triggeredExpressions != null) {
            for (int expression : triggeredExpressions) {
                if (checkExpression(expression, counterMap) != 0) {
                    return;
                }
            }
        }
        if (triggered) {
            triggered = false;
            refreshTriggered();
        }
    }

    // 0: other expression, 1: count mismatch while not triggered, 2: expression handled
    private int checkExpression(int expression, Map<Integer, FaceActionCounter> counterMap) {
        if (expression == expressionId) {
            // With a modulo above 1 the counter must match. A match fires the trigger; a mismatch
            // turns an active trigger off through refreshTriggered and still returns 2; only an
            // inactive trigger reports 1.
            if (countModulo > 1) {
                if (checkCount(counterMap)) {
                    triggerOnce();
                } else if (triggered) {
                    triggered = false;
                    refreshTriggered();
                } else {
                    return 1;
                }
            } else {
                triggerOnce();
            }
            return 2;
        }
        return 0;
    }

    private boolean checkCount(Map<Integer, FaceActionCounter> counterMap) {
        if (countModulo <= 1) {
            return true;
        }
        // A missing counter leaves -1, and -1 % countModulo is -1 in Java, so it never equals the
        // non-negative countOffset; a modulo of 3 with an offset of 1 matches counts 1, 4 and 7.
        int count = -1;
        // Face trigger types read the passed counter map, and other ids read the live hand action
        // counts.
        if (VideoMaterialUtil.isFaceTriggerType(expressionId)) {
            FaceActionCounter counter = counterMap.get(expressionId);
            if (counter != null) {
                count = counter.count;
            }
        } else {
            Map<Integer, Integer> handCount = AIActionCounter.getActions(AIActionCounter.AI_TYPE.HAND);
            if (handCount != null && handCount.get(expressionId) != null) {
                count = handCount.get(expressionId);
            }
        }
        return count % countModulo == countOffset;
    }

    /**
     * Without an interval or handler, the trigger fires now with triggerTime synced to
     * relativeTime; otherwise it stays off until the posted DetectTask runs. An already active
     * trigger is simply kept on.
     */
    private void triggerOnce() {
        if (relativeTime <= 0) {
            return;
        }
        if (!triggered) {
            if (detectInterval <= 0 || handler == null) {
                syncTriggerTime();

                count++;

                triggered = true;
            } else {
                scheduleDetect();
            }
        } else {
            triggered = true;
        }
    }

    private void syncTriggerTime() {
        triggerTime = relativeTime;
    }

    /**
     * handler is non-null here, because each caller reaches this path only after checking it.
     */
    private void scheduleDetect() {
        if (scheduled) {
            return;
        }
        scheduled = true;

        handler.postDelayed(task, detectInterval);
    }

    private boolean isWithinDelay() {
        PTFaceAttr faceAttr;
        long timeStamp = relativeTime;
        // With no captured face data, the current relative time is used.
        if (detectState != null && ((faceAttr = detectState.getFaceAttr()) != null)) {
            timeStamp = toRelativeTime(faceAttr.getTimeStamp());
        }
        // With triggerTime 1000 and delayTime 200, timestamps below 1200 are within the delay.
        return triggerTime + delayTime > timeStamp;
    }

    /**
     * When a snapshot is attached, its face attribute is returned in place of the live one, even
     * if that attribute is null.
     */
    public PTFaceAttr filterFaceAttr(PTFaceAttr faceAttr) {
        return detectState != null ? detectState.getFaceAttr() : faceAttr;
    }

    public PTSegAttr filterSegAttr(PTSegAttr segAttr) {
        return detectState != null ? detectState.getSegAttr() : segAttr;
    }

    public void setTriggerStateEnabled(boolean enabled) {
        triggerStateEnabled = enabled;
    }

    /**
     * A null range keeps the previous bounds.
     */
    public void setTriggerState(int type, String name, StickerItem.ValueRange range) {
        triggerType = type;
        triggerName = name;
        if (range != null) {
            rangeMin = range.min;
            rangeMax = range.max;
        }
    }

    /**
     * Runs on the HandlerThread detectInterval after scheduleDetect. It fires the trigger with
     * triggerTime set to the relativeTime current at that moment, counts the firing, and lets a
     * new detection be posted.
     */
    public class DetectTask implements Runnable {

        private DetectTask() {
        }

        @Override
        public void run() {
            synchronized (ExpressionTrigger.this) {
                syncTriggerTime();

                triggered = true;

                count++;

                scheduled = false;
            }
        }
    }
}
