package com.wellatra.media.log.leaker.major.internal;

import android.app.IntentService;
import android.content.Intent;

import com.wellatra.media.log.leaker.analyzer.AnalysisResult;
import com.wellatra.media.log.leaker.watcher.HeapDump;

import unnamed.AnalysisReporter;
import unnamed.AnalyzerLog;
import unnamed.HeapAnalyzer;

/**
 * IntentService handles intents one at a time on a worker thread, so the analysis stays off the
 * main thread.
 */
public final class HeapAnalyzerService extends IntentService {

    public HeapAnalyzerService() {
        super(HeapAnalyzerService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            HeapDump heapDump = (HeapDump) intent.getSerializableExtra("heapdump_extra");
            // The dump's excluded references are handed to the analyzer.
            HeapAnalyzer heapAnalyzer = new HeapAnalyzer(heapDump.excludedRefs);

            AnalysisResult result = heapAnalyzer.analyze(heapDump.heapDumpFile, heapDump.referenceKey);
            AnalysisReporter.getInstance().report(result);
            throw null;
        } else {
            // A null intent is logged and not processed.
            AnalyzerLog.log("HeapAnalyzerService received a null intent, ignoring.");
        }
    }
}
