/*
 * Shows either background-run records (type 1) or leak log entries (any other type) in a list;
 * only type 2 lets a row be tapped for analysis. loadItems empties the list, reads the chosen map
 * on an AsyncTask, turns each entry into a status/key/value row and swaps the rows and known
 * traces in on the main thread. Tapping a row whose trace is known opens a dialog. Otherwise a
 * touch-blocking waiting view is shown and CrashReporter is asked to analyze the row. The
 * receiver, registered only between onStart and onStop, then hides the waiting view and either
 * caches and shows the trace or removes the entry and reloads.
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

public class MemoryLeakFragment extends Fragment {

    public TextView       waitingText;
    public int            memoryType;
    public ListView       listView;
    public SimpleAdapter  adapter;
    /**
     * Stays -1 until a row is tapped; the receiver uses it to index items and traceByPosition, so
     * a result must arrive for the row last tapped.
     */
    public int selectedPosition = -1;

    /**
     * The type travels in the arguments Bundle so it survives recreation; onCreateView reads it
     * back with 1 as default.
     */
    public static MemoryLeakFragment newInstance(int memoryType) {
        MemoryLeakFragment fragment = new MemoryLeakFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("memory_type", memoryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Row index to leak-trace text; filled for confirmed-leak rows on each load and for rows whose
     * analysis result has arrived.
     */
    public HashMap<Integer, String> traceByPosition = new HashMap<>();
    // listview 的数据
    public ArrayList<Map<String, Object>> items = new ArrayList<>();

    // 已经泄漏日志，分隔标记之后为疑似泄漏
    public final Map<String, Object> readLeakLog() {
        // Insertion order matters: confirmed leaks come first, then the marker, then suspected
        // leaks, and the loader relies on that order to label rows.
        Map<String, Object> result = new LinkedHashMap<>();
        try (BufferedReader br = new BufferedReader(new FileReader(FileUtils.getAppFile(getActivity(), null, "leaker.log")))) {
            String line = null;
            while ((line = br.readLine()) != null) {
                LeakCanaryLog.log("read leaker con: %s", line);
                // Each log line is one JSON AnalysisResult; lines that parse to null or report no
                // leak are skipped.
                AnalysisResult analysisResult = new Gson().fromJson(line, AnalysisResult.class);
                if (analysisResult == null || !analysisResult.leakFound) {
                    continue;
                }
                String leakTrace = analysisResult.leakTrace.toString();
                // Counts repeats of the same trace as a decimal string, e.g. a trace found on
                // three lines ends as "3".
                if (result.containsKey(leakTrace)) {
                    result.put(leakTrace, String.valueOf(Integer.parseInt(result.get(leakTrace).toString()) + 1));
                } else {
                    result.put(leakTrace, "1");
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The marker is always added, even if the log file is missing, so suspected leaks always
        // follow it.
        result.put("@DEVIDER@", null);
        result.putAll(CrashReporter.getInstance().getSuspectedLeaks());
        return result;
    }

    // 后台运行
    public final Map<String, Object> readBackgroundRecords() {
        return CrashReporter.getInstance().getBackgroundRecords();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_log_memory, container, false);
        // 1 lists background records, 2 lists leaks with tap-to-analyze, and any other value lists
        // leaks without it.
        memoryType = getArguments().getInt("memory_type", 1); //1 后台运行 其他 泄漏日志（2 时可点击分析）

        waitingText = rootView.findViewById(R.id.tv_waitting);
        listView = (ListView) rootView.findViewById(R.id.lv_memory);
        // The adapter holds the items list object itself, so rows are changed in place and
        // notifyDataSetChanged refreshes the view.
        adapter = new SimpleAdapter(getActivity(), items, R.layout.item_log_mem,
                new String[] { "status", "key", "value" },
                new int[] { R.id.tv_status_tips, R.id.tv_name_simpleAdapter, R.id.tv_count_simpleAdapter });
        listView.setAdapter(adapter);

        if (2 == memoryType) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedPosition = position;
                    if (traceByPosition.containsKey(position)) {
                        showDetailDialog(traceByPosition.get(position));
                    } else { // 尚未分析，交给分析器处理
                        // Touch stays blocked until the receiver calls hideWaiting.
                        showWaiting();
                        // Row maps are LinkedHashMaps filled with "key" first, so taking the first
                        // entry and breaking passes the row's key to the analyzer.
                        for (Map.Entry<String, Object> entry : items.get(position).entrySet()) {
                            String path = (String) entry.getValue();
                            CrashReporter.getInstance().analyze(path);
                            break;
                        }
                    }
                }
            });
        }
        loadItems();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration and unregistration test the same condition, so memoryType must not change
        // between onStart and onStop.
        if (2 == memoryType) { // 泄漏日志可分析
            IntentFilter intentFilter = new IntentFilter("action_display_trace_msg");
            getActivity().registerReceiver(analysisReceiver, intentFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (2 == memoryType) { // 泄漏日志可分析
            getActivity().unregisterReceiver(analysisReceiver);
        }
    }

    public BroadcastReceiver analysisReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra is ignored and leaves the waiting view up.
            if (!intent.hasExtra("analysis_result")) {
                return;
            }
            hideWaiting();

            AnalysisResult analysisResult = (AnalysisResult) intent.getSerializableExtra("analysis_result");
            // A null result means the leak is gone. remove is called with the text of each field
            // of the tapped row (key, status and count), and then the list is reloaded.
            if (analysisResult == null) {
                Toast.makeText(getActivity(), "该泄漏不存在！", Toast.LENGTH_SHORT).show();
                for (Map.Entry<String, Object> entry : items.get(selectedPosition).entrySet()) {
                    String path = entry.getValue().toString();
                    CrashReporter.getInstance().remove(path);
                }
                loadItems();
                return;
            }
            // Caching the trace under the tapped row lets the next tap show it without another
            // analysis, until the next load clears the map.
            traceByPosition.put(selectedPosition, analysisResult.leakTrace.toString());
            showDetailDialog(analysisResult.leakTrace.toString());
        }
    };

    // 展示泄漏堆栈详情
    public final void showDetailDialog(String trace) {
        new AlertDialog.Builder(getActivity()).setTitle("查看详情").setMessage(trace).setPositiveButton("确定", null).show();
    }

    public final void showWaiting() {
        waitingText.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, so no second row can be tapped
        // while an analysis is pending.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void hideWaiting() {
        waitingText.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @SuppressLint("StaticFieldLeak")
    public void loadItems() {
        // The list is emptied and refreshed at once, so old rows disappear while the new ones
        // load.
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();

        new AsyncTask<Void, Void, Void>() {
            // Per-task buffers keep the background thread away from the adapter's list and the
            // shared trace map.
            private final ArrayList<Map<String, Object>> loadedItems = new ArrayList<>();
            private final HashMap<Integer, String> loadedTraces = new HashMap<>();

            @Override
            public Void doInBackground(Void... voids) {
                // This runs off the main thread, so rows are collected apart and handed to the
                // adapter's list in onPostExecute.
                Map<String, Object> maps = 1 == memoryType ? readBackgroundRecords() : readLeakLog();
                Map<String, Object> map;
                // Entries stay in the confirmed-leak section until the marker is seen.
                boolean isLeakLog = true;
                String tittle = "已经泄漏";
                for (Map.Entry<String, Object> mEntry : maps.entrySet()) {
                    map = new LinkedHashMap<>();
                    if (1 == memoryType) { //后台运行
                        tittle = "后台运行";
                    } else {
                        // The marker produces no row, so suspected rows take the next indexes and
                        // have no trace, which makes a tap on them trigger analysis.
                        if (mEntry.getKey().equals("@DEVIDER@")) {
                            isLeakLog = false;
                            tittle = "疑似泄漏";
                            continue;
                        }
                        if (isLeakLog) {
                            // loadedItems.size() before the add is the row's future index, e.g.
                            // the first leaked row is stored under 0.
                            loadedTraces.put(loadedItems.size(), mEntry.getKey());
                        }
                    }
                    map.put("key", mEntry.getKey());
                    map.put("status", tittle);
                    map.put("value", mEntry.getValue());
                    loadedItems.add(map);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // Runs on the main thread, where the adapter's list and traceByPosition can be
                // replaced safely.
                items.clear();
                items.addAll(loadedItems);
                traceByPosition.clear();
                traceByPosition.putAll(loadedTraces);
                adapter.notifyDataSetChanged();
                super.onPostExecute(aVoid);
            }
        }.execute();

    }

}
