package unnamed;

/**
 * 内存泄漏分析日志，输出方式同 LeakCanaryLog
 */
public final class AnalyzerLog {

    public static void log(String format, Object... args) {
        LeakCanaryLog.log(format, args);
    }
}
