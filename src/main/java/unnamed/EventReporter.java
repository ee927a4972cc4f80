package unnamed;

import android.util.Log;

/**
 * Reports an SDK event (TimeoutReporter's timer timeouts, code 1023) to the log: its code, tag,
 * message, level, description, elapsed time and the two extra values.
 */
public class EventReporter {

    public static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void report(int code, String tag, String message, int level, String codeText, String description,
                       long elapsed, long extra1, long extra2, boolean upload) {
        Log.println(level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO, tag,
                code + " " + message + " [" + codeText + " " + description + "] " + elapsed + "ms " + extra1 + " " + extra2);
    }
}
