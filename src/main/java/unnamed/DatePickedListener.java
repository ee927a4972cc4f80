package unnamed;

import java.util.Date;

/**
 * Told the day picked in the components calendar in its single-day mode.
 */
public interface DatePickedListener {
    void onIntervalSelected(Date date);
}
