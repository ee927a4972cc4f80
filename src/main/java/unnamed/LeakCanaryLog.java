/*
 * Switchable debug log with a replaceable backend. log drops messages while enabled is false or no
 * logger is set, and otherwise passes them to the logger. DefaultLogger formats them and writes
 * them to the Android log under the tag LeakCanary.
 */
package unnamed;

import android.util.Log;

/**
 * {@link #log(String, Object...)}日志输出
 */
public final class LeakCanaryLog {

    /**
     * 是否记录日志定义
     */
    public static boolean enabled;

    /**
     * 日志
     *
     * @param format 格式
     * @param args   参数
     */
    public static void log(String format, Object... args) {
        if (!enabled) {
            return;
        }
        // The volatile field is read once, so if another thread sets the logger to null after the
        // check, the call cannot hit null.
        Logger2 l = logger;
        if (l == null) {
            return;
        }

        l.log(format, args);
    }

    /**
     * {@link DefaultLogger}
     */
    public static volatile Logger2 logger = new DefaultLogger();

    /**
     * 日志接口
     */
    public interface Logger2 {

        /**
         * 输出日志
         *
         * @param format 格式
         * @param args   参数
         */
        void log(String format, Object... args);
    }

    /**
     * 默认日志输出方式
     */
    public static class DefaultLogger implements Logger2 {

        /**
         * {@inheritDoc}
         */
        @Override
        public void log(String format, Object... args) {
            String msg = String.format(format, args);
            // A message of 4000 characters or more is split on newlines, and each line is logged
            // separately; a single line longer than that still goes out as one entry.
            if (msg.length() < 4000) {
                Log.d("LeakCanary", msg);
            } else {
                String newlineRegex = "\n";
                String[] lines = msg.split(newlineRegex);
                for (String line : lines) {
                    Log.d("LeakCanary", line);
                }
            }
        }
    }
}
