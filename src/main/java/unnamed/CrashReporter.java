/*
 * Holds one shared record of pages suspected of leaking and of background runs, each a map from a
 * name to a value. All three removal methods do the same thing: they take the name out of the
 * suspected-leak map, and an absent name leaves the map unchanged. analyze only broadcasts an
 * empty result.
 */
package unnamed;

import android.content.Intent;

import com.comm.log.leaker.analyzer.AnalysisResult;
import com.wellatra.base.BaseApplication;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 页面回收记录：已销毁但尚未被回收的页面记为疑似泄漏，被回收（finalize）后移除
 */
public class CrashReporter {

    /**
     * The field is public and not final, so the shared instance can be replaced; getInstance
     * returns whatever it holds at that moment.
     */
    public static CrashReporter instance = new CrashReporter();

    /**
     * 疑似泄漏：页面类名 -> 次数
     */
    public LinkedHashMap<String, Object> suspectedLeaks = new LinkedHashMap<>();
    /**
     * 后台运行记录：名称 -> 次数
     */
    public LinkedHashMap<String, Object> backgroundRecords = new LinkedHashMap<>();

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * Returns the field itself, so a caller's change to the map changes the record.
     */
    public Map<String, Object> getSuspectedLeaks() {
        return suspectedLeaks;
    }

    public Map<String, Object> getBackgroundRecords() {
        return backgroundRecords;
    }

    public void onObjectFinalized(String name) {
        suspectedLeaks.remove(name);
    }

    public void unregisterPage(String name) {
        suspectedLeaks.remove(name);
    }

    public void remove(String name) {
        suspectedLeaks.remove(name);
    }

    /**
     * 没有堆转储可分析，结果为空（页面提示泄漏不存在）
     */
    public void analyze(String name) {
        // A receiver gets this broadcast only if it registers for this action string.
        Intent intent = new Intent("action_display_trace_msg");
        // The cast picks which putExtra overload receives the null; without it the call would not
        // compile, because the null would match several overloads.
        intent.putExtra("analysis_result", (AnalysisResult) null);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
}
