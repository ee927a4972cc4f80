package unnamed;

import java.util.Date;

/**
 * Told the range picked in the components calendar once both its ends are set.
 */
public interface DateIntervalPickedListener {
    void onRangeSelected(Date startDate, Date endDate);
}
