/*
 * Lazily created singleton holding the last server time set. getServerTime returns the inherited
 * fixedTime instead while useFixedTime is set.
 */
package unnamed;

public class ServerTimeManager extends BaseTimeSource {

    public static ServerTimeManager instance = null;
    /**
     * Stays 0 until setServerTime is called.
     */
    public long serverTime;

    public static ServerTimeManager getInstance() {
        if (instance == null) {
            synchronized (ServerTimeManager.class) {
                if (instance == null) {
                    instance = new ServerTimeManager();
                }
            }
        }
        return instance;
    }

    public long getServerTime() {
        if (useFixedTime) {
            return fixedTime;
        } else {
            return serverTime;
        }
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

}
