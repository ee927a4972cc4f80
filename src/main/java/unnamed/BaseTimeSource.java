package unnamed;

/**
 * A value that can be pinned: while useFixedTime is set, fixedTime is read instead of the live
 * value.
 */
public class BaseTimeSource {
    public boolean useFixedTime;
    public long fixedTime;

    public void setFixedTime(long fixedTime) {
        this.fixedTime = fixedTime;
        this.useFixedTime = true;
    }

    public void clearFixedTime() {
        this.useFixedTime = false;
    }
}
