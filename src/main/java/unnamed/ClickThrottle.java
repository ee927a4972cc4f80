/*
 * Debounces clicks through one static timestamp that all callers share, so a rapid click anywhere
 * blocks clicks everywhere.
 */
package unnamed;

/**
 * desc: 用户点击事件流速控制，减少重复无效点击
 */
public class ClickThrottle {
    public static long lastClickTime;

    /**
     * 1秒内不能连续点击
     */
    public static boolean isRapidClick() {
        return isRapidClickWithin(1000L);
    }

    /**
     * interval时间段内不能连续点击
     */
    public static boolean isRapidClickWithin(long interval) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < interval) {
            return true;
        }
        // This is updated only on an accepted click, so with a 1000 ms window, clicks at 0, 600
        // and 1100 ms give accept, reject, accept.
        lastClickTime = currentTime;
        return false;
    }
}
