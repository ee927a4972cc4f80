/*
 * Buffers remote log entries in memory and hands them to LogUploader once a configured count is
 * reached. log decides the thread: calls on the main thread add immediately, and others are posted
 * to a main-looper Handler, so entries reach addLog on the main thread. addLog drops entries whose
 * level the ConfigChecker configuration disallows and appends the rest to a list capped at 50. It
 * clears that list only after tryUpload reports success.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.wellatra.remote.log.MaxSizeList;
import com.wellatra.remote.log.bean.LogBean;

public class LogCollector {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public volatile static LogCollector instance;

    public MaxSizeList<LogBean> logs =  new MaxSizeList<LogBean>(50);

    public static LogCollector getInstance() {

        if (null == instance) {
            synchronized (LogCollector.class) {
                if (null == instance) {
                    instance = new LogCollector();
                }
            }
        }
        // Since logs is public and can be nulled, getInstance and addLog both recreate it with the
        // same capacity of 50.
        if(instance.logs == null) {
            instance.logs = new MaxSizeList<LogBean>(50);
        }

        return instance;
    }

    /**
     * 日志写入
     *
     * @param level
     * @param tag
     * @param content
     */
    public void log(final int level, final String tag, final String content) {
        boolean mainThread = isMainThread();
        if (mainThread) {
            RemoteLogger.logRemote("receiver","主线程添加");

            addLog(level, tag, content, true);
        } else {
            RemoteLogger.logRemote("receiver","子线程添加");
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // false marks the entry as coming from a background thread, although the add
                    // itself runs on the main thread.
                    addLog(level, tag, content, false);
                }
            });
        }
    }
    public Handler handler;

    public void addLog(int level, String tag, String content, boolean mainThread) {
        RemoteLogger.logRemote("receiver","开启添加 level："+level+"；tag:"+tag+"；content:"+content);

        if (!isLevelEnabled(level)) {
            //输出问题的排查原因
            RemoteLogger.logRemote("receiver","没有开启日志上传:配置信息为："+ConfigChecker.getInstance().getConfigBean().toString());
            return;
        }
        if(logs == null) {
            logs = new MaxSizeList<LogBean>(50);
        }
        RemoteLogger.logRemote("Receiver","加之前size:"+logs.size()+";列表数据:"+logs.toString());
        logs.add(new LogBean(level, tag, content, mainThread));
        RemoteLogger.logRemote("Receiver","加之后size:"+logs.size()+";列表数据:"+logs.toString());
        // 达到ConfigBean给定的日志条数　则调用日志上传器尝试上传
        if (logs.size() >= ConfigChecker.getInstance().getConfigBean().logCount) {
            if (LogUploader.getInstance().tryUpload(logs)) {
                RemoteLogger.logRemote("receiver", "接收者清除数据");
                logs.clear();
            }
        }
    }

    /**
     * 页面打点
     *
     * @param tag
     * @param content
     */
    public void logPageTrack(final String tag, final String content) {
        if (ConfigChecker.getInstance().getConfigBean().autoLogPageTrack) {
            log(2,tag,content);
        }
    }

    public final boolean isLevelEnabled(int level) {
        return ConfigChecker.getInstance().getConfigBean().openLog // 远程开关返回值
                && ConfigChecker.getInstance().getConfigBean().isLevelCanUpload(level); // 根据优先级进行判断具体是哪一个
    }

    //判断是不是主线程中执行的
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
