package unnamed;

import android.util.Log;

/**
 * Debug log of the leak analyser and the request-log screens: a format and its arguments.
 */
public class AnalyzerLog {
    public static final String TAG = "Analyzer";

    public static void log(String format, Object... args) {
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
