/*
 * Lists memory-leak entries in one of two modes, chosen by the "memory_type" argument that
 * newInstance stores. With mode 1 it shows LeakRecorder details. Otherwise it shows leak traces
 * counted from leaker.log, followed by LeakRecorder statistics. loadData reads the source on a
 * background thread and hands the rows to the adapter on the UI thread. In mode 2 a tap shows a
 * cached trace, or it asks LeakRecorder to analyze the trace and blocks touches until the
 * "action_display_trace_msg" broadcast arrives. The receiver for that broadcast is registered only
 * between onStart and onStop.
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

import com.comm.log.R;
import com.comm.log.leaker.analyzer.AnalysisResult;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LeakMemoryFragment extends Fragment {

    /**
     * 1 selects LeakRecorder details. Any other value selects the log records. Only 2 enables row
     * clicks and the result receiver.
     */
    public int memoryType;
    public TextView waitingText;
    public ListView listView;
    public SimpleAdapter adapter;
    public ArrayList<Map<String, Object>> items = new ArrayList<>();

    /**
     * Position of the last tapped row, -1 before any tap. The receiver reads it to know which row
     * an asynchronous result belongs to.
     */
    public int selectedPosition = -1;
    /**
     * Cache of analyzed trace text keyed by list position, so a second tap on the same row opens
     * the dialog without another analysis.
     */
    public HashMap<Integer, String> traceByPosition = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_log_memory, container, false);
        // Defaults to 1 when the argument is missing.
        memoryType = getArguments().getInt("memory_type", 1);
        waitingText = (TextView) v.findViewById(R.id.tv_waitting);
        listView = (ListView) v.findViewById(R.id.lv_memory);
        // The adapter holds this same items list, so later loads change it in place and then
        // notify the adapter. Each row map's "status", "key" and "value" fill the three text views
        // in that order.
        adapter = new SimpleAdapter(getActivity(), items, R.layout.item_log_mem,
                new String[]{"status", "key", "value"},
                new int[]{R.id.tv_status_tips, R.id.tv_name_simpleAdapter, R.id.tv_count_simpleAdapter});
        listView.setAdapter(adapter);
        if(2 == memoryType) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    // Stored before the analysis starts, because the result comes back later
                    // through resultReceiver, which reads this position.
                    selectedPosition = i;
                    if(traceByPosition.containsKey(i)) {
                        showDetailDialog(traceByPosition.get(i));
                    } else {
                        // Touches stay blocked until hideLoading runs in the receiver.
                        showLoading();
                        // 只取第一项
                        for(Map.Entry<String, Object> entry : items.get(i).entrySet()) {
                            // A row's first value is its "key", the trace text. It is passed to
                            // LeakRecorder, and the answer arrives as a broadcast.
                            LeakRecorder.getInstance().analyzeTrace((String) entry.getValue());
                            break;
                        }
                    }
                }
            });
        }
        loadData();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration uses the same mode check as onStop. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if(2 == memoryType) {
            IntentFilter intentFilter = new IntentFilter("action_display_trace_msg");
            getActivity().registerReceiver(resultReceiver, intentFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(2 == memoryType) {
            getActivity().unregisterReceiver(resultReceiver);
        }
    }

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the "analysis_result" extra are ignored, and the loading state
            // stays as it is.
            if(!intent.hasExtra("analysis_result")) {
                return;
            }

            hideLoading();

            AnalysisResult analysisResult = (AnalysisResult) intent.getSerializableExtra("analysis_result");
            // A null result means the leak no longer exists. The selected row's trace is removed
            // from LeakRecorder and the list is reloaded.
            if(analysisResult == null) {
                Toast.makeText(getActivity(), "该泄漏不存在！", Toast.LENGTH_SHORT).show();
                // 只取第一项
                for(Map.Entry<String, Object> entry : items.get(selectedPosition).entrySet()) {
                    LeakRecorder.getInstance().removeTrace(entry.getValue().toString());
                    break;
                }
                loadData();
                return;
            }

            // Caches the trace for this position so the next tap on the row skips analysis.
            traceByPosition.put(selectedPosition, analysisResult.leakTrace.toString());
            showDetailDialog(analysisResult.leakTrace.toString());
        }
    };

    /**
     * Undoes showLoading by hiding the waiting text and clearing FLAG_NOT_TOUCHABLE on the
     * activity window.
     */
    public final void hideLoading() {
        waitingText.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final Map<String, Object> loadLeakTrace() {
        return LeakRecorder.getInstance().getDetails();
    }

    @SuppressLint("StaticFieldLeak")
    public void loadData() {
        // Rows are cleared right away on the calling thread and refilled only in onPostExecute.
        if(items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        // Reading runs off the main thread into rows; onPostExecute runs on the UI thread, where
        // the rows join the adapter's list and the adapter can safely be notified.
        new AsyncTask<Void, Void, Void>() {
            private final ArrayList<Map<String, Object>> rows = new ArrayList<>();

            @Override
            public void onPostExecute(Void aVoid) {
                items.addAll(rows);
                adapter.notifyDataSetChanged();
                super.onPostExecute(aVoid);
            }

            @Override
            public Void doInBackground(Void... voids) {
                // One row per entry, "key" first (the click and the receiver read a row's first
                // value); the marker gets no row and labels the entries after it as suspected.
                String status = 1 == memoryType ? "后台运行" : "已经泄漏";
                // Example in log mode: the map {A:"3", B:"1", marker:null, S:...} gives rows A and
                // B labelled "已经泄漏" and row S labelled "疑似泄漏".
                for (Map.Entry<String, Object> entry : (1 == memoryType ? loadLeakTrace() : loadLeakRecords()).entrySet()) {
                    if ("@DEVIDER@".equals(entry.getKey())) {
                        status = "疑似泄漏";
                        continue;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("key", entry.getKey());
                    row.put("status", status);
                    row.put("value", entry.getValue());
                    rows.add(row);
                }
                return null;
            }
        }.execute();
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    public final void showDetailDialog(String msg) {
        new AlertDialog.Builder(getActivity()).setTitle("查看详情").setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window from receiving taps while an analysis is pending.
     */
    public final void showLoading() {
        waitingText.setVisibility(View.VISIBLE);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Each line of leaker.log is parsed as a JSON AnalysisResult. Lines that are null or have no
     * leak are skipped, and the rest are counted by trace text. On a read error the counts
     * gathered so far are still returned, followed by the marker and the statistics.
     */
    public final Map<String, Object> loadLeakRecords() {
        Map<String, Object> res = new LinkedHashMap<>();
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(StorageFiles.getOrCreateFile(getActivity(), null, "leaker.log"));
            bufferedReader = new BufferedReader(fileReader);
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                LeakCanaryLog.log("read leaker con: %s", str);
                AnalysisResult analysisResult = new Gson().fromJson(str, AnalysisResult.class);
                if(analysisResult == null || !analysisResult.leakFound) {
                    continue;
                }

                String trace = analysisResult.leakTrace.toString();
                if(res.containsKey(trace)) {
                    // The count is kept as a string, so it is parsed and incremented: "2" becomes
                    // "3".
                    res.put(trace, String.valueOf(Integer.parseInt(res.get(trace).toString()) + 1));
                } else {
                    res.put(trace, "1");
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the FileReader it wraps, so only one
                // close is needed.
                if (bufferedReader != null) {
                    bufferedReader.close();
                } else if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A marker key with a null value, placed after all log entries and before the suspected
        // ones.
        res.put("@DEVIDER@", null);
        // The LinkedHashMap keeps insertion order, so the statistics entries follow the marker.
        res.putAll(LeakRecorder.getInstance().getStatistics());
        return res;
    }

    /**
     * The mode goes into the fragment arguments so that onCreateView reads it and it survives
     * fragment recreation.
     */
    public static LeakMemoryFragment newInstance(int memoryType) {
        LeakMemoryFragment fragment = new LeakMemoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("memory_type", memoryType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
