/*
 * Renders the next frame into the drawable's buffer. The returned delay sets nextFrameTime and,
 * while the drawable is visible, running and not rendering on draw, reschedules this task. A
 * negative delay stops playback. On the last frame, listeners get a handler message carrying the
 * current loop at nextFrameTime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class RetryTask extends ScheduledTask {
  public RetryTask(ResourceGifDrawable resourceGifDrawable) {
    super(resourceGifDrawable);
  }

  @Override
  public void doTask() {
    long delay = drawable.infoHandle.renderFrame(drawable.buffer);
    if (delay >= 0) {
      drawable.nextFrameTime = SystemClock.uptimeMillis() + delay;
      if (drawable.isVisible() && drawable.running && !drawable.renderOnDraw) {
        // Removing any queued copy first keeps only one run of this task pending.
        drawable.executor.remove(this);
        drawable.scheduledFuture = drawable.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
      }
      // 播放到最后一帧时通知监听
      if (!drawable.listeners.isEmpty() && drawable.getCurrentFrameIndex() == (drawable.infoHandle.getNumberOfFrames() - 1)) {
        drawable.handler.sendEmptyMessageAtTime(drawable.getCurrentLoop(), drawable.nextFrameTime);
      }
    } else {
      // Long.MIN_VALUE records that there is no next frame.
      drawable.nextFrameTime = Long.MIN_VALUE;
      drawable.running = false;
    }

    // A single message with what -1 is queued only if none is already waiting.
    if (drawable.isVisible() && !drawable.handler.hasMessages(-1)) {
      drawable.handler.sendEmptyMessageAtTime(-1, 0);
    }
  }
}
