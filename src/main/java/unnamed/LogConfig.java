/*
 * Static switches that LogUtils, Logger and Logger3 read at each log call.
 */
package unnamed;

/**
 * 日志开关：release 包全部关闭
 */
public class LogConfig {
    public static boolean enabled = false;
    public static boolean debugEnabled = false;
    public static boolean verboseEnabled = false;
}
