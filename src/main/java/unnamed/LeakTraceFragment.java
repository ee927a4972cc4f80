/*
 * Lists memory entries in one of two modes chosen by the memory_type argument. Type 1 lists
 * entries from AnalysisReporter.collectMemoryInfo. Other types list leak traces read from
 * leaker.log, with a count per trace. Rows are built by a background AsyncTask and appended on the
 * UI thread to the items list that the SimpleAdapter shows. In type 2 a tap either reuses a cached
 * trace from traceByIndex or starts an analysis and blocks touches until a broadcast brings the
 * result. The receiver is registered only between onStart and onStop, and selectedIndex links the
 * tap to the later broadcast.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellatra.live.R;
import com.comm.log.leaker.analyzer.AnalysisResult;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LeakTraceFragment extends Fragment {
    /**
     * Defaults to 1 when the argument is missing; any value other than 1 loads leak records, and
     * only 2 enables taps and the receiver.
     */
    public int memoryType;
    public TextView waitingText;
    public ListView memoryList;
    public SimpleAdapter adapter;
    /**
     * Shared with the SimpleAdapter, so it is changed only on the UI thread and each change is
     * followed by notifyDataSetChanged.
     */
    public ArrayList<Map<String, Object>> items = new ArrayList<>();
    /**
     * Holds the row of the latest tap; the receiver stores an arriving trace under this index and
     * reads this row when the leak no longer exists.
     */
    public int selectedIndex = -1;
    /**
     * Traces already fetched, keyed by row position, so tapping the same row again shows the
     * dialog without a new analysis.
     */
    public HashMap<Integer, String> traceByIndex = new HashMap<>();

    /**
     * memory_type travels in the arguments bundle, so the mode survives when the system re-creates
     * the fragment.
     */
    public static LeakTraceFragment newInstance(int memoryType) {
        LeakTraceFragment fragment = new LeakTraceFragment();
        Bundle args = new Bundle();
        args.putInt("memory_type", memoryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log_memory, container, false);
        this.memoryType = this.getArguments().getInt("memory_type", 1);
        this.waitingText = view.findViewById(R.id.tv_waitting);
        this.memoryList = view.findViewById(R.id.lv_memory);
        // The from and to arrays pair up by index: a row's status, key and value fill the status,
        // name and count text views in that order.
        this.adapter = new SimpleAdapter(this.getActivity(),
                this.items,
                R.layout.item_log_mem,
                new String[]{"status", "key", "value"},
                new int[]{R.id.tv_status_tips, R.id.tv_name_simpleAdapter, R.id.tv_count_simpleAdapter});
        this.memoryList.setAdapter(this.adapter);
        // Only the leak-record mode (type 2) reacts to taps.
        if (2 == this.memoryType) {
            this.memoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LeakTraceFragment.this.selectedIndex = position;
                    if (LeakTraceFragment.this.traceByIndex.containsKey(position)) {
                        LeakTraceFragment.this.showTraceDialog(LeakTraceFragment.this.traceByIndex.get(position));
                    } else {
                        LeakTraceFragment.this.showWaiting();
                        // Rows are LinkedHashMaps filled with "key" first, so the first entry's
                        // value is the trace text that is passed to analyze.
                        Iterator iterator = ((Map) LeakTraceFragment.this.items.get(position)).entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry<String, Object> entry = (Map.Entry) iterator.next();
                            AnalysisReporter.getInstance().analyze((String) entry.getValue());
                        }
                    }
                }
            });
        }
        this.refreshItems();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (2 == this.memoryType) {
            IntentFilter filter = new IntentFilter("action_display_trace_msg");
            // Registered and unregistered under the same memoryType check in onStart and onStop,
            // so each register has a matching unregister.
            this.getActivity().registerReceiver(this.resultReceiver, filter);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (2 == this.memoryType) {
            this.getActivity().unregisterReceiver(this.resultReceiver);
        }

    }

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the analysis_result extra are ignored and leave the waiting state
            // on.
            if (intent.hasExtra("analysis_result")) {
                LeakTraceFragment.this.hideWaiting();
                AnalysisResult result = (AnalysisResult) intent.getSerializableExtra("analysis_result");
                if (result != null) {
                    // Caches the trace under the tapped row, so the next tap on that row is served
                    // from traceByIndex.
                    LeakTraceFragment.this.traceByIndex.put(LeakTraceFragment.this.selectedIndex, result.leakTrace.toString());
                    LeakTraceFragment.this.showTraceDialog(result.leakTrace.toString());
                } else {
                    // A null result means the leak no longer exists: the tapped row's trace is
                    // removed from the reporter and the list is reloaded.
                    Toast.makeText(LeakTraceFragment.this.getActivity(), "该泄漏不存在！", Toast.LENGTH_SHORT).show();
                    Iterator iterator = ((Map) LeakTraceFragment.this.items.get(LeakTraceFragment.this.selectedIndex)).entrySet().iterator();
                    // The break stops after the first entry, which is the row's "key" (its trace
                    // text).
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = (Map.Entry) iterator.next();
                        AnalysisReporter.getInstance().removeLeak(entry.getValue().toString());
                        break;
                    }
                    LeakTraceFragment.this.refreshItems();
                }
            }

        }
    };

    /**
     * The lint warning is suppressed because the anonymous AsyncTask keeps a reference to the
     * fragment while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public void refreshItems() {
        // items is emptied right away, so the list shows nothing until onPostExecute appends the
        // new rows.
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }

        (new AsyncTask<Void, Void, Void>() {
            // Rows are collected off the UI thread in this private list and handed to items only
            // in onPostExecute.
            private final ArrayList<Map<String, Object>> rows = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... avoid) {
                // One row per entry, "key" first (the click and the receiver read a row's first
                // value); the marker gets no row and labels the entries after it as suspected.
                String status = 1 == LeakTraceFragment.this.memoryType ? "后台运行" : "已经泄漏";
                // With memoryType 1 the rows come from collectMemoryInfo and start as 后台运行; with
                // any other type they come from leaker.log and start as 已经泄漏.
                Map<String, Object> entries = 1 == LeakTraceFragment.this.memoryType
                        ? LeakTraceFragment.this.loadTraceCache() : LeakTraceFragment.this.loadLeakRecords();
                for (Map.Entry<String, Object> entry : entries.entrySet()) {
                    // loadLeakRecords appends the marker after every trace, so in that mode every
                    // row keeps the 已经泄漏 status.
                    if ("@DEVIDER@".equals(entry.getKey())) {
                        status = "疑似泄漏";
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("key", entry.getKey());
                    row.put("status", status);
                    row.put("value", entry.getValue());
                    this.rows.add(row);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void avoid) {
                // Runs on the UI thread after the background load: the rows join the adapter's
                // list.
                LeakTraceFragment.this.items.addAll(this.rows);
                LeakTraceFragment.this.adapter.notifyDataSetChanged();
                super.onPostExecute(avoid);
            }
        }).execute(new Void[0]);
    }

    /**
     * Source for type 1: the reporter's collected memory info.
     */
    public final Map<String, Object> loadTraceCache() {

        return AnalysisReporter.getInstance().collectMemoryInfo();
    }

    public final Map<String, Object> loadLeakRecords() {
        Map<String, Object> memoryMap = new LinkedHashMap<>();

        // Try-with-resources closes both readers; a missing or unreadable file only prints the
        // stack trace, and the map then holds just the marker.
        try (FileReader reader = new FileReader(StorageUtils.getOrCreateFile(this.getActivity(), null, "leaker.log"));
             BufferedReader bufferedReader = new BufferedReader(reader)) {

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                AnalyzerLog.log("read leaker con: %s", line);
                // Each line holds one JSON AnalysisResult; lines that parse to null or report no
                // leak are skipped.
                AnalysisResult analysisResult = (new Gson()).fromJson(line, AnalysisResult.class);
                if (analysisResult != null && analysisResult.leakFound) {
                    String trace = analysisResult.leakTrace.toString();
                    if (memoryMap.containsKey(trace)) {
                        // Counts are kept as strings: a trace seen three times goes "1", then "2",
                        // then "3".
                        memoryMap.put(trace, String.valueOf(Integer.parseInt(memoryMap.get(trace).toString()) + 1));
                    } else {
                        memoryMap.put(trace, String.valueOf(1));
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // The marker goes in last, with a null value; doInBackground skips it and makes no row for
        // it.
        memoryMap.put("@DEVIDER@", null);
        AnalysisReporter.getInstance().collectLeaks();
        return memoryMap;
    }

    public final void showWaiting() {
        this.waitingText.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE blocks every touch on the window until hideWaiting clears it, which
        // happens only when a broadcast carrying analysis_result arrives.
        this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void hideWaiting() {
        this.waitingText.setVisibility(View.GONE);
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * The positive button has a null listener, so pressing it only dismisses the dialog.
     */
    public final void showTraceDialog(String trace) {
        (new AlertDialog.Builder(this.getActivity()))
                .setTitle("查看详情")
                .setMessage(trace)
                .setPositiveButton("确定", null)
                .show();
    }
}
