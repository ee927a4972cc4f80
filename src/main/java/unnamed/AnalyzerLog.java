package unnamed;

import android.util.Log;

/**
 * 内存分析与日志页的调试日志（格式化后写入 logcat）
 */
public class AnalyzerLog {

    public static void log(String format, Object... args) {
        Log.d("Analyzer", args.length == 0 ? format : String.format(format, args));
    }
}
