/*
 * IntentService that runs leak analysis on a heap dump passed in an intent and hands the result to
 * a shared reporter.
 */
package com.wellatra.media.log.leaker.major.internal;

import android.app.IntentService;
import android.content.Intent;

import com.squareup.leakcanary.AnalysisResult;
import com.squareup.leakcanary.HeapAnalyzer;
import com.squareup.leakcanary.HeapDump;

import unnamed.AnalysisReporter;
import unnamed.AnalyzerLog;

public final class HeapAnalyzerService extends IntentService {

    public HeapAnalyzerService() {
        super(HeapAnalyzerService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is only logged and gets no analysis.
        if (intent != null) {
            HeapDump heapDump = (HeapDump) intent.getSerializableExtra("heapdump_extra");
            HeapAnalyzer heapAnalyzer = new HeapAnalyzer(heapDump.excludedRefs);

            // checkForLeak reads the dump file and looks for the object tracked by referenceKey,
            // skipping references listed in excludedRefs.
            AnalysisResult result = heapAnalyzer.checkForLeak(heapDump.heapDumpFile, heapDump.referenceKey);
            AnalysisReporter.getInstance().report(result);
        } else {
            AnalyzerLog.log("HeapAnalyzerService received a null intent, ignoring.");
        }
    }
}
