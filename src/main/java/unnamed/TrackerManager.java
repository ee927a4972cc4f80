package unnamed;

/**
 * Where the cashier is: the billing mode (1 goods billing, 2 pay-bill), the kind of order being
 * placed (1 goods order, 2 consumption order), the step of the flow and the entry position.
 */
public class TrackerManager {
    public static TrackerManager instance;
    public int mode = 1;
    public int orderType = 1;
    public int step;
    public int trackPosition;

    public static synchronized TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /** The consumption page reports its step (2): what follows is a consumption order, paid as a pay-bill. */
    public void trackStep(int step) {
        this.step = step;
        this.orderType = step;
        this.mode = step;
    }

    /** The goods billing page reports its entry (1): what follows is a goods order. */
    public void setTrackPosition(int trackPosition) {
        this.trackPosition = trackPosition;
        this.orderType = trackPosition;
        this.mode = trackPosition;
    }
}
