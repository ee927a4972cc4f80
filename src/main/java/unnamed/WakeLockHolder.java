package unnamed;

import android.os.PowerManager;

/**
 * 唤醒锁持有者
 *
 */
public abstract class WakeLockHolder {
    /**
     * 唤醒锁
     */
    public static PowerManager.WakeLock wakeLock;
}
