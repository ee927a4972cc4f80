/*
 * Base IntentService that takes a heap dump and its analysis result from the intent, passes both
 * to the subclass's onAnalysisResult, and then deletes the dump file.
 */
package com.wellatra.media.log.leaker.major;

import android.app.IntentService;
import android.content.Intent;

import com.squareup.leakcanary.AnalysisResult;
import com.squareup.leakcanary.HeapDump;

public abstract class AbstractAnalysisResultService extends IntentService {

    public AbstractAnalysisResultService() {
        super(AbstractAnalysisResultService.class.getName());
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        HeapDump heapDump = (HeapDump) intent.getSerializableExtra("heap_dump_extra");
        AnalysisResult analysisResult = (AnalysisResult) intent.getSerializableExtra("result_extra");
        try {
            onAnalysisResult(heapDump, analysisResult);
        } finally {
            // This runs in finally, so the file is removed even when the subclass throws.
            heapDump.heapDumpFile.delete();
        }
    }

    public abstract void onAnalysisResult(HeapDump heapDump, AnalysisResult result);
}
