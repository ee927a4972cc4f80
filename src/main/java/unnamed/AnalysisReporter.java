package unnamed;

import android.content.Context;
import android.content.Intent;

import com.comm.log.leaker.analyzer.AnalysisResult;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The leak records of the memory screen: each analysis result is a JSON line of leaker.log;
 * analyze(trace) broadcasts the recorded result of a leak (action_display_trace_msg, extra
 * analysis_result, null when it is not recorded), removeLeak drops its lines.
 */
public class AnalysisReporter {
    private static final AnalysisReporter INSTANCE = new AnalysisReporter();

    public static AnalysisReporter getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return com.wellatra.base.BaseApplication.getInstance();
    }

    private File file() {
        return StorageUtils.getOrCreateFile(context(), null, "leaker.log");
    }

    public synchronized void report(AnalysisResult result) {
        try (FileWriter writer = new FileWriter(file(), true)) {
            writer.write(new Gson().toJson(result) + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A heap analysis's result (leakcanary's, from HeapAnalyzerService) recorded as the memory
     * screen reads it: whether a leak was found and its trace as text.
     */
    public void report(com.squareup.leakcanary.AnalysisResult analysis) {
        AnalysisResult result = new AnalysisResult();
        result.leakFound = analysis.leakFound;
        result.leakTrace = analysis.leakTrace == null ? null : analysis.leakTrace.toString();
        report(result);
    }

    public void analyze(String trace) {
        AnalysisResult found = null;
        for (AnalysisResult result : collectLeaks()) {
            if (result.leakTrace != null && result.leakTrace.toString().equals(trace)) {
                found = result;
            }
        }
        context().sendBroadcast(new Intent("action_display_trace_msg").putExtra("analysis_result", found));
    }

    public synchronized void removeLeak(String trace) {
        List<AnalysisResult> kept = new ArrayList<>();
        for (AnalysisResult result : collectLeaks()) {
            if (result.leakTrace == null || !result.leakTrace.toString().equals(trace)) {
                kept.add(result);
            }
        }
        file().delete();
        for (AnalysisResult result : kept) {
            report(result);
        }
    }

    /**
     * The memory of the process: the heap's total, free and maximum size in bytes.
     */
    public Map<String, Object> collectMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("totalMemory", runtime.totalMemory());
        info.put("freeMemory", runtime.freeMemory());
        info.put("maxMemory", runtime.maxMemory());
        return info;
    }

    /**
     * The recorded results, in the order they were reported.
     */
    public synchronized List<AnalysisResult> collectLeaks() {
        List<AnalysisResult> results = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                AnalysisResult result = new Gson().fromJson(line, AnalysisResult.class);
                if (result != null) {
                    results.add(result);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return results;
    }
}
