/*
 * Keeps the screen bright for camera work and releases it after a timeout. acquireWakeLock
 * replaces any held lock, stores the new one in a static field shared by every instance, and posts
 * a ReleaseTask on the main looper that runs timeoutMillis later. releaseWakeLock releases the
 * lock early and clears both the lock and the power manager.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

/**
 * @desc: 相机唤醒锁, 超时后自动释放
 */
public class CameraWakeLockManager {

    public PowerManager powerManager;
    /**
     * Static, so acquiring through one instance releases or replaces a lock acquired through
     * another.
     */
    public static PowerManager.WakeLock wakeLock;

    public Handler handler;

    /**
     * 超时自动释放时间(毫秒)
     */
    public int timeoutMillis = 60000;

    public CameraWakeLockManager(int timeoutMillis) {
        handler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = timeoutMillis;
    }

    public static PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    /**
     * 释放相机屏幕唤醒锁
     */
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }

        if (powerManager != null) {
            powerManager = null;
        }
    }

    /**
     * 启动相机屏幕唤醒锁
     *
     * @param mContext
     */
    public void acquireWakeLock(Context mContext) {
        powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return;
        }

        // The old lock is released before the field is overwritten, since it could not be reached
        // afterwards.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        wakeLock = powerManager.newWakeLock(PowerManager.ON_AFTER_RELEASE
                | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "cameraFace");
        wakeLock.acquire();

        // The task is built only after the new lock is stored, so it captures this lock. A later
        // acquire that replaces the static field does not change which lock this task releases.
        handler.postDelayed(new ReleaseTask(), timeoutMillis);
    }

    /**
     * 释放相机屏幕唤醒锁任务
     *
     */
    public static class ReleaseTask implements Runnable {

        public WeakReference<PowerManager.WakeLock> wakeLockRef;

        public ReleaseTask() {
            wakeLockRef = new WeakReference<>(getWakeLock());
        }

        @Override
        public void run() {
            // The isHeld check skips locks already released by releaseWakeLock or a newer acquire.
            // Releasing a reference-counted lock that is not held throws.
            if (wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
                wakeLockRef.get().release();
            }
        }
    }
}
